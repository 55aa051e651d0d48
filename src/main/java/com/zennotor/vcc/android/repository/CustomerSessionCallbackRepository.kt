package com.zennotor.vcc.android.repository

import com.google.gson.Gson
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
import javax.inject.Named
import javax.inject.Singleton
import strings2.StringDecoder
import reactive.EventStream

/**
 * Wraps the single service call in the same checks, identifiers and logging that the other
 * BaseRepository subclasses use.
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

    fun getPendingCallbacks(payload: GetPendingCallbacksRequest): EventStream<GetPendingCallbacksResponse> {
        val methodName = StringDecoder.decode(1084)

        // When either check returns true, the method returns EventStream.empty() and no request is
        // built, logged or sent.
        if (checkSessionExpired(methodName)) return EventStream.empty()
        if (checkInteractionValues(methodName)) return EventStream.empty()

        // Identifiers are added before prepare(gson) and before logRequest, so both see the
        // complete request.
        val request = RestRequest(payload).apply {
            addRequestIdentifiers(this, methodName)
            prepare(gson)
        }
        logRequest(StringDecoder.decode(1086), methodName, request)

        return customerSessionCallbackService
            .getPendingCallbacks(request)
            .flatMap { handleResponse<GetPendingCallbacksResponse>(it, methodName) }
    }

}
