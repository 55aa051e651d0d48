/*
 * Creates a new interaction or fetches an existing one through InteractionService, using the
 * guarded request flow from BaseRepository. Both methods return Observable.empty() when
 * checkSessionExpired or checkInteractionValues returns true, so no request is built, logged or
 * sent. Otherwise the request gets identifiers and is logged and sent, and handleResponse turns
 * each service response into the method's typed DTO stream. The only fields of its own are the
 * service and the Gson instance, so the two methods share nothing here beyond what BaseRepository
 * holds.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CreateInteractionRequest
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.InteractionService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class InteractionRepository(
        private val interactionService: InteractionService,
        @Named("gson_default")
        private val gson: Gson,
        sessionObject: ISessionObject,
        interactionObject: IInteractionObject,
        interactionEventAggregator: IInteractionEventAggregator,
        executionIdGenerator: ExecutionIdGenerator,
        interactionConfig: InteractionConfig,
        sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig,sessionInactivityMonitor) {

    /**
     * Emits the InteractionSummaryDTO values produced by handleResponse, or completes empty when a
     * check fails. The body is prepared with Gson before logRequest, so the logged request is the
     * prepared one.
     */
    fun createInteraction(request: CreateInteractionRequest): Observable<InteractionSummaryDTO> {

        val methodName = StringDecoder.decode(22687)

        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(request = request)
        addRequestIdentifiers(restRequest, methodName)
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(22689), methodName, restRequest)

        return interactionService.createInteraction(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }

    /**
     * Takes no input: the RestRequest body is Unit and prepare is skipped, so the identifiers from
     * addRequestIdentifiers are all this method adds to the request.
     */
    fun getExistingInteraction(): Observable<ExistingInteractionInfoDTO> {

        val methodName = StringDecoder.decode(22691)

        // Order matters here: when the session check returns true, the interaction values are not
        // tested.
        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(Unit)
        addRequestIdentifiers(restRequest, methodName)

        logRequest(StringDecoder.decode(22693), methodName, restRequest)

        // Service errors pass through as onError, and each response is mapped by handleResponse
        // under this method's name.
        return interactionService.getExistingInteraction(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }
}
