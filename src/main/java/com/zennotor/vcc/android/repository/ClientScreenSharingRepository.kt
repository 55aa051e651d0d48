/*
 * Exposes two ClientScreenSharingService calls as Observables, both using the same gated request
 * flow from BaseRepository. Each method decodes its own method name and returns an empty
 * Observable when checkSessionExpired, or after it checkInteractionValues, returns true. Otherwise
 * it builds a RestRequest, adds identifiers, logs it and passes it to the service. The reply is
 * flattened through handleResponse under that same name, so the gate checks, tagging, logging and
 * reply handling all share one key per call.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InvitationInfoDto
import com.zennotor.vcc.android.rest.NotifyScreenSharingStateChangeRequest
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.ClientScreenSharingService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

/**
 * Scoped as a singleton and holds no mutable state of its own: only the service, the default Gson
 * and the collaborators passed unchanged to BaseRepository.
 */
@Singleton
class ClientScreenSharingRepository (
        private val clientScreenSharingService: ClientScreenSharingService,
        @Named("gson_default") private val gson: Gson
        , sessionObject: ISessionObject
        , interactionObject: IInteractionObject
        , interactionEventAggregator: IInteractionEventAggregator
        , executionIdGenerator: ExecutionIdGenerator
        , interactionConfig: InteractionConfig
        , sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {
    /**
     * The request body is Unit, so no prepare(gson) call is made here, unlike
     * notifyScreenSharingStateChange.
     */
    fun getScreenShareInvitationInfo(): Observable<InvitationInfoDto> =
            StringDecoder.decode(32046).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    // Checked only after the session check passes, so an expired session returns
                    // early before the interaction values are examined.
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        RestRequest(Unit).apply {
                            // Runs before logRequest and before the service call, so whatever
                            // identifiers it adds appear both in the log and in the request that
                            // is sent.
                            addRequestIdentifiers(this, methodName)
                            logRequest(StringDecoder.decode(32048), methodName, this)
                        }.let(clientScreenSharingService::getScreenShareInvitationInfo).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }

    fun notifyScreenSharingStateChange(request: NotifyScreenSharingStateChangeRequest): Observable<Unit> =
            StringDecoder.decode(32051).let { methodName ->
                if  (checkSessionExpired(methodName))
                    Observable.empty()
                else {
                    // When either gate is true, the caller's request is never wrapped, logged or
                    // sent, and subscribers receive no Unit value.
                    if (checkInteractionValues(methodName)) Observable.empty()
                    else {
                        RestRequest(request).apply {
                            addRequestIdentifiers(this, methodName)
                            // prepare(gson) runs inside also, on the same request object, before
                            // logRequest receives it, so the log entry and the following service
                            // call both see the prepared request.
                            logRequest(StringDecoder.decode(32053), methodName, this.also {
                                it.prepare(gson)
                            })
                        }.let(clientScreenSharingService::notifyScreenSharingStateChange).flatMap { result ->
                            handleResponse(result, methodName)
                        }
                    }
                }
            }
}
