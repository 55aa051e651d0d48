/*
 * Sends interaction operations to InteractionOperationsService: a decision on an interaction type
 * change, hold and transfer acknowledgements, and termination. Every method runs the same guarded
 * sequence inherited from BaseRepository. It calls checkSessionExpired and then
 * checkInteractionValues with its method name, and if either returns true it returns
 * Observable.empty(), which completes without emitting and without calling the service. Otherwise
 * it wraps the input in a RestRequest, adds identifiers, applies Gson to requests that carry a
 * body, logs, and flat-maps the service response through handleResponse. The checks come before
 * the request is built, so a rejected call builds and logs nothing.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CloseInteractionRequest
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.InteractionOperationsService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

/**
 * The gson instance is the one named gson_default and is used only for prepare on requests with a
 * body. The other constructor arguments go straight to BaseRepository.
 */
@Singleton
class InteractionOperationsRepository(
        private val interactionOperationsService: InteractionOperationsService,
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
     * A result that completes with no item means one of the two checks rejected the call and
     * nothing was sent to the service.
     */
    fun decideOnInteractionTypeChangePermission(request: InteractionTypeChangePermissionDecisionRequest): Observable<Unit> {

        val methodName = StringDecoder.decode(53508)

        // The session check runs first, so when it returns true the interaction values are never
        // examined.
        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(request = request)
        addRequestIdentifiers(restRequest, methodName)
        // prepare runs after addRequestIdentifiers, so the identifiers are already on restRequest
        // when Gson is applied.
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(53510), methodName, restRequest)

        // A service error reaches subscribers as onError. Each emitted response is passed with
        // methodName to handleResponse, and the Observable it returns takes the response's place
        // in the stream.
        return interactionOperationsService.decideOnInteractionTypeChangePermission(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }

    /**
     * There is no request body here: RestRequest carries Unit and prepare is never called, unlike
     * the decision and terminate paths.
     */
    fun holdAck(): Observable<Unit> {

        val methodName = StringDecoder.decode(53512)

        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(Unit)
        addRequestIdentifiers(restRequest, methodName)

        logRequest(StringDecoder.decode(53514), methodName, restRequest)

        return interactionOperationsService.holdAck(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }

    /**
     * Same flow as decideOnInteractionTypeChangePermission, but with a CloseInteractionRequest
     * body prepared with Gson before it is logged.
     */
    fun terminate(request: CloseInteractionRequest): Observable<Unit> {

        val methodName = StringDecoder.decode(53517)

        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(request = request)
        addRequestIdentifiers(restRequest, methodName)
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(53519), methodName, restRequest)

        return interactionOperationsService.terminate(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }

    /**
     * Mirrors holdAck: a Unit-bodied request with no prepare step, sent to the service's
     * transferAck.
     */
    fun transferAck(): Observable<Unit> {

        val methodName = StringDecoder.decode(53521)

        if(checkSessionExpired(methodName))
            return Observable.empty()
        if(checkInteractionValues(methodName))
            return Observable.empty()

        val restRequest = RestRequest(Unit)
        addRequestIdentifiers(restRequest, methodName)

        logRequest(StringDecoder.decode(53523), methodName, restRequest)

        return interactionOperationsService.transferAck(restRequest).flatMap {
            handleResponse(it, methodName)
        }
    }
}
