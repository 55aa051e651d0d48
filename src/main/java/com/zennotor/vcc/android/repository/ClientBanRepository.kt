/*
 * Asks ClientBanService whether a new interaction may be created, sending the caller's
 * CanCreateInteractionRequest through the BaseRepository sequence. The answer comes back as the
 * CanCreateInteractionResponse produced by handleResponse. Session and interaction checks come
 * first; when either returns true, Observable.empty() is returned and no request reaches the
 * service.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.ClientBanService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

@Singleton
class ClientBanRepository(
    private val clientBanService: ClientBanService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    fun canCreateInteraction(request: CanCreateInteractionRequest): Observable<CanCreateInteractionResponse> {
        val methodName = StringDecoder.decode(1130)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        // The request is wrapped and given identifiers, and only then prepared with the injected
        // gson instance. This is the same order sendChatMessage uses, so logRequest and the
        // service both receive the prepared request.
        val canCreateInteractionRequest = RestRequest(request)
        addRequestIdentifiers(canCreateInteractionRequest, methodName)
        canCreateInteractionRequest.prepare(gson)

        logRequest(StringDecoder.decode(1132), methodName, canCreateInteractionRequest)

        // handleResponse receives the raw service response along with the same methodName used for
        // the checks and logging.
        return clientBanService.canCreateInteraction(canCreateInteractionRequest)
            .flatMap { response -> handleResponse(response, methodName) }
    }
}
