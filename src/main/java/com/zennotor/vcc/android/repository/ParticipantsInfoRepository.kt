/*
 * Reads participant information through ParticipantsInfoService, either the whole list or a single
 * participant. Both methods run the same sequence. First come the inherited session and
 * interaction checks, and either can end the call with an empty Observable. Then they build a
 * RestRequest, add identifiers, log it, call the service and pass each response through
 * handleResponse. They differ in payload: getAllParticipants sends Unit and skips Gson
 * preparation, while getParticipant prepares its body with the default Gson before logging.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.GetAllParticipantsResponse
import com.zennotor.vcc.android.rest.GetParticipantRequest
import com.zennotor.vcc.android.rest.GetParticipantResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.ParticipantsInfoService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

@Singleton
class ParticipantsInfoRepository(
    private val participantsInfoService: ParticipantsInfoService,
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
    fun getAllParticipants(): Observable<GetAllParticipantsResponse> {
        val methodName = StringDecoder.decode(2180)
        // The session check runs first, and the interaction check runs only if it returned false.
        // A true result from either yields an empty Observable, so no request is built, logged or
        // sent.
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(Unit)
        addRequestIdentifiers(restRequest, methodName)

        logRequest(StringDecoder.decode(2182), methodName, restRequest)

        return participantsInfoService.getAllParticipants(restRequest)
            .flatMap { response ->
                handleResponse(response, methodName)
            }
    }

    fun getParticipant(request: GetParticipantRequest): Observable<GetParticipantResponse> {
        // This method decodes its own name, separate from the one getAllParticipants uses, so
        // checks, logs and response handling for the two calls stay distinguishable.
        val methodName = StringDecoder.decode(2185)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val restRequest = RestRequest(request)
        addRequestIdentifiers(restRequest, methodName)
        restRequest.prepare(gson)

        logRequest(StringDecoder.decode(2187), methodName, restRequest)

        // Through flatMap, handleResponse turns each raw service response into zero or more
        // GetParticipantResponse items or an error, all under this method's name.
        return participantsInfoService.getParticipant(restRequest)
            .flatMap { response ->
                handleResponse(response, methodName)
            }
    }
}
