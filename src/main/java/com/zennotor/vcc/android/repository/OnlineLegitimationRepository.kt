/*
 * Sends a request to cancel the online legitimation photo through OnlineLegitimationService. It
 * first runs the inherited session and interaction checks, and both must return false.
 * cancelOnlineLegitimationPhoto then wraps Unit in a RestRequest, adds identifiers and logs it
 * before calling the service. Responses are routed through handleResponse, and because the result
 * is Observable<Unit>, any value the caller receives carries no data.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.OnlineLegitimationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class OnlineLegitimationRepository(
    private val onlineLegitimationService: OnlineLegitimationService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(
    sessionObject = sessionObject,
    interactionObject = interactionObject,
    interactionEventAggregator = interactionEventAggregator,
    executionIdGenerator = executionIdGenerator,
    interactionConfig = interactionConfig,
    sessionInactivityMonitor = sessionInactivityMonitor
) {
    fun cancelOnlineLegitimationPhoto(): Observable<Unit> {
        val methodName = StringDecoder.decode(17921)
        if (checkSessionExpired(methodName)) return Observable.empty()
        // If either check returns true, the caller gets Observable.empty(), which completes at
        // once with no item. A caller sees a blocked call as completion without a value.
        if (checkInteractionValues(methodName)) return Observable.empty()

        // The body is Unit because this call sends no data, and no Gson prepare step runs before
        // logging.
        val restRequest = RestRequest(Unit)
        addRequestIdentifiers(restRequest, methodName)

        logRequest(StringDecoder.decode(17923), methodName, restRequest)

        return onlineLegitimationService.cancelOnlineLegitimationPhoto(restRequest)
            .flatMap { response ->
                handleResponse(response, methodName)
            }
    }
}
