/*
 * Wraps the single pending-callbacks call of CustomerSessionCallbackService in an Observable. It
 * uses the same BaseRepository steps as the other repositories: decoded method name, session and
 * interaction checks, RestRequest with identifiers and prepare(gson), logging, service call and
 * handleResponse.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.GetPendingCallbacksRequest
import com.zennotor.vcc.android.rest.GetPendingCallbacksResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.CustomerSessionCallbackService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

/**
 * Holds the service and the named Gson; the rest of the constructor arguments only feed
 * BaseRepository.
 */
@Singleton
class CustomerSessionCallbackRepository(private val customerSessionCallbackService: CustomerSessionCallbackService,
                                        @Named("gson_default") private val gson: Gson,
                                        sessionObject: ISessionObject,
                                        interactionObject: IInteractionObject,
                                        interactionEventAggregator: IInteractionEventAggregator,
                                        executionIdGenerator: ExecutionIdGenerator,
                                        interactionConfig: InteractionConfig,
                                        sessionInactivityMonitor: SessionInactivityMonitor)
    : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    fun getPendingCallbacks(payload: GetPendingCallbacksRequest): Observable<GetPendingCallbacksResponse> {
        val methodName = StringDecoder.decode(1084)

        // When either check returns true, the method returns Observable.empty() and no request is
        // built, logged or sent.
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        // A fresh request is built, logged and passed to the service on every call whose checks
        // pass; nothing here caches an earlier response.
        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        logRequest(StringDecoder.decode(1086), methodName, request)

        // The caller receives whatever handleResponse returns for each service response, typed as
        // GetPendingCallbacksResponse. There is no retry, so an error ends the returned
        // Observable.
        return customerSessionCallbackService
            .getPendingCallbacks(request)
            .flatMap { handleResponse<GetPendingCallbacksResponse>(it, methodName) }
    }

}
