/*
 * Asks InteractionSummaryService whether a PDF summary can be fetched, and fetches that summary.
 * Each call follows the inherited guard, identify, prepare, log and send sequence. When
 * checkSessionExpired or checkInteractionValues returns true, the method returns
 * Observable.empty() without contacting the service. Nothing in this class forces canGetPdfSummary
 * to be called before getPdfSummary, and each call runs its own checks independently.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CanGetPdfSummaryRequest
import com.zennotor.vcc.android.rest.CanGetPdfSummaryResponse
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.InteractionSummaryService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class InteractionSummaryRepository(
        private val interactionSummaryService: InteractionSummaryService,
        @Named("gson_default")
        private val gson: Gson,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    /**
     * The element type is declared nullable, and its value is whatever handleResponse emits for
     * each service response. Completion without an item means a check rejected the call.
     */
    fun canGetPdfSummary(request: CanGetPdfSummaryRequest): Observable<CanGetPdfSummaryResponse?> {

        val methodName = StringDecoder.decode(43830)

        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(request = request)
        addRequestIdentifiers(restRequest, methodName)
        // prepare follows addRequestIdentifiers, so the identifiers are in place when Gson is
        // applied to the request.
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(43832), methodName, restRequest)

        // Errors from the service propagate as onError, and each response is replaced in the
        // stream by the Observable from handleResponse.
        return interactionSummaryService.canGetPdfSummary(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }

    /**
     * Same steps as canGetPdfSummary, with a GetPdfSummaryRequest body. methodName is passed to
     * every step, so the checks, identifiers, log entry and response handling share one label.
     */
    fun getPdfSummary(request: GetPdfSummaryRequest): Observable<GetPdfSummaryResponse?> {

        val methodName = StringDecoder.decode(43835)

        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(request = request)
        addRequestIdentifiers(restRequest, methodName)
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(43837), methodName, restRequest)

        // If the service emits several responses, each one goes through handleResponse and all of
        // their results are merged into the returned stream.
        return interactionSummaryService.getPdfSummary(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }
}
