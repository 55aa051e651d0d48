/*
 * Sends mobile session creation and termination calls to VccClientSessionService, reusing the
 * BaseRepository steps that guard, add identifiers, log and handle responses. createMobileSession
 * runs the full sequence, including the session expiry check and Gson serialization of the DTO.
 * terminate wraps Unit in a RestRequest and runs a shorter sequence. Both return Observables that
 * stay empty when a guard reports true.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.VccClientSessionService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

@Singleton
class VccClientSessionRepository(
    private val vccClientSessionService: VccClientSessionService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject,
    interactionObject,
    interactionEventAggregator,
    executionIdGenerator,
    interactionConfig,
    sessionInactivityMonitor){

    fun createMobileSession(request: VccCreateMobileSessionDTO): Observable<VccSessionDTO> {
        val methodName = StringDecoder.decode(37989)
        if (checkSessionExpired(methodName)) {
            return Observable.empty()
        }

        if (checkInteractionValues(methodName)) {
            return Observable.empty()
        }

        val serviceRequest = RestRequest(request)
        addRequestIdentifiers(serviceRequest, methodName)
        serviceRequest.prepare(gson)

        logRequest(StringDecoder.decode(37991), methodName, serviceRequest)

        val response = vccClientSessionService.createMobileSession(serviceRequest)
        return response.flatMap { handleResponse(it, methodName) }
    }

    /**
     * Unlike createMobileSession, this call never consults checkSessionExpired, so that check's
     * result cannot block the terminate request.
     */
    fun terminate(): Observable<Unit> {

        val methodName = StringDecoder.decode(37993)

        if (checkInteractionValues(methodName)) {
            return Observable.empty()
        }

        // prepare is never called on this request, so serializedArgument keeps the initial value
        // decoded in RestRequest rather than a Gson rendering of Unit.
        val serviceRequest = RestRequest(Unit)
        addRequestIdentifiers(serviceRequest, methodName)

        logRequest(StringDecoder.decode(37995), methodName, serviceRequest)

        val response = vccClientSessionService.terminate(serviceRequest)

        // The service result goes through handleResponse like the other calls, yielding
        // Observable<Unit>.
        return response.flatMap { handleResponse(it, methodName) }
    }
}
