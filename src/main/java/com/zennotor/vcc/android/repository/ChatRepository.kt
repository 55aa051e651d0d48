/*
 * Sends chat traffic to ChatService: three calls with no body and one that carries a message. Each
 * runs the BaseRepository sequence of checks, identifiers, logging and handleResponse. The calls
 * without a body send RestRequest(Unit) and emit Unit. sendChatMessage wraps the caller's
 * SendChatMessageRequest and also calls prepare(gson) on it before logging and sending. Every
 * method returns Observable.empty() without contacting the service when a check returns true.
 */
package com.zennotor.vcc.android.repository

import com.gartenix.gson.Gson
import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.SendChatMessageRequest
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.communication.service.ChatService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import strings2.StringDecoder
import com.gartenix.reactivex.Observable

@Singleton
class ChatRepository(
    private val chatService: ChatService,
    @Named("gson_default") private val gson: Gson,
    sessionObject: ISessionObject,
    interactionObject: IInteractionObject,
    interactionEventAggregator: IInteractionEventAggregator,
    executionIdGenerator: ExecutionIdGenerator,
    interactionConfig: InteractionConfig,
    sessionInactivityMonitor: SessionInactivityMonitor
) : BaseRepository(sessionObject, interactionObject, interactionEventAggregator, executionIdGenerator, interactionConfig, sessionInactivityMonitor) {

    /**
     * Each method reads its own methodName from StringDecoder and passes it to both checks,
     * addRequestIdentifiers, logRequest and handleResponse.
     */
    fun clearChatHistoryCacheWhenTransferNewEngagement(): Observable<Unit> {
        val methodName = StringDecoder.decode(29353)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(Unit)
        addRequestIdentifiers(request, methodName)

        logRequest(StringDecoder.decode(29355), methodName, request)

        return chatService.clearChatHistoryCacheWhenTransferNewEngagement(request)
            .flatMap { response -> handleResponse(response, methodName) }
    }

    /**
     * The typing notifications follow the same guarded order, so a true result from either check
     * skips the notification entirely.
     */
    fun notifyPartyClearTypingChatMessage(): Observable<Unit> {
        val methodName = StringDecoder.decode(29357)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(Unit)
        addRequestIdentifiers(request, methodName)

        logRequest(StringDecoder.decode(29359), methodName, request)

        return chatService.notifyPartyClearTypingChatMessage(request)
            .flatMap { response -> handleResponse(response, methodName) }
    }

    fun notifyPartyIsTypingChatMessage(): Observable<Unit> {
        val methodName = StringDecoder.decode(29361)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val request = RestRequest(Unit)
        addRequestIdentifiers(request, methodName)

        logRequest(StringDecoder.decode(29363), methodName, request)

        return chatService.notifyPartyIsTypingChatMessage(request)
            .flatMap { response -> handleResponse(response, methodName) }
    }

    /**
     * The caller's SendChatMessageRequest becomes the RestRequest payload. The emitted
     * ChatMessageDto is whatever handleResponse produces from the service response.
     */
    fun sendChatMessage(request: SendChatMessageRequest): Observable<ChatMessageDto> {
        val methodName = StringDecoder.decode(29366)
        if (checkSessionExpired(methodName)) return Observable.empty()
        if (checkInteractionValues(methodName)) return Observable.empty()

        val chatMessageRequest = RestRequest(request)
        addRequestIdentifiers(chatMessageRequest, methodName)
        // prepare(gson) runs after addRequestIdentifiers and before logRequest, so the object that
        // is logged and sent is the prepared request. Moving it earlier would prepare the request
        // before the identifiers are added.
        chatMessageRequest.prepare(gson)

        logRequest(StringDecoder.decode(29368), methodName, chatMessageRequest)

        return chatService.sendChatMessage(chatMessageRequest)
            .flatMap { response -> handleResponse(response, methodName) }
    }
}
