/*
 * Fetches agent information as a Single. The call is gated by BaseRepository's session-expiry and
 * interaction-value checks. If both pass, a payload-less RestRequest gets identifiers, is logged
 * and is sent through agentInfoService. The response stream then passes through handleResponse and
 * is reduced to one value.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.AgentInfoResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.AgentInfoService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject

import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton

import strings2.StringDecoder

import com.gartenix.reactivex.Single

@Singleton
class AgentInfoRepository(
    private val agentInfoService: AgentInfoService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) :
    BaseRepository(
        sessionObject,
        interactionObject,
        interactionEventAggregator,
        executionIdGenerator,
        interactionConfig,
        sessionInactivityMonitor
    ) {

    fun getAgentInfo(): Single<AgentInfoResponse> {
        val methodName = StringDecoder.decode(26802)
        if (checkSessionExpired(methodName)) {
            // A failed check yields a Single that never emits or errors, so nothing is sent and
            // subscribers keep waiting; checkSessionExpired may already have published a
            // SessionExpiredEvent.
            return Single.never()
        }

        if (checkInteractionValues(methodName)) {
            return Single.never()
        }

        // Unit is the payload, so the identifiers from the session and interaction objects are the
        // request's only content.
        val request = RestRequest(Unit).apply {
            addRequestIdentifiers(this, methodName)
        }
        logRequest(StringDecoder.decode(26804), methodName, request)

        val stream = agentInfoService.getAgentInfo(request)
        // handleResponse turns a failed HTTP response into an error, and singleOrError also errors
        // if the stream ends empty or emits more than once.
        return stream.flatMap { handleResponse(it, methodName) }.singleOrError()
    }
}
