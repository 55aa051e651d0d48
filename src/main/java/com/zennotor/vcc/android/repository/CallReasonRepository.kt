/*
 * Loads the call reason configuration from CallReasonService using the guarded BaseRepository
 * sequence. Session and interaction checks run first, then a bodyless RestRequest is given
 * identifiers and logged. Finally the service call is made, and its response is passed through
 * handleResponse.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CallReasonConfigDto
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.CallReasonService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

@Singleton
class CallReasonRepository(
    private val callReasonService: CallReasonService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    fun getConfiguration(): Observable<CallReasonConfigDto> {
        val methodName = StringDecoder.decode(57511)
        // The session check runs before the interaction check. If either returns true, the method
        // returns Observable.empty() and CallReasonService is never called.
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(Unit)
        addRequestIdentifiers(request, methodName)

        logRequest(StringDecoder.decode(57513), methodName, request)

        // The service response is flat-mapped through handleResponse with the same methodName that
        // was passed to the checks, addRequestIdentifiers and logRequest.
        return callReasonService.getConfiguration(request)
            .flatMap { response -> handleResponse(response, methodName) }
    }
}
