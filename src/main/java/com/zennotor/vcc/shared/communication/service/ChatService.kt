/*
 * Retrofit client for the Chat controller. Three calls send a RestRequest typed on Unit and return
 * Response<Unit>, so their outcome is read from the HTTP status alone. sendChatMessage is the only
 * call here that sends a payload and returns a body. The companion initializer passes the
 * interface class and Companion to StringDecoder.decodeFields.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.SendChatMessageRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface ChatService {
    @POST("Chat/ClearChatHistoryCacheWhenTransferNewEngagement")
    fun clearChatHistoryCacheWhenTransferNewEngagement(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    @POST("Chat/NotifyPartyClearTypingChatMessage")
    fun notifyPartyClearTypingChatMessage(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    @POST("Chat/NotifyPartyIsTypingChatMessage")
    fun notifyPartyIsTypingChatMessage(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    /**
     * The returned ChatMessageDto comes from the body and is null when the Response is not
     * successful, so callers must check before using it.
     */
    @POST("Chat/SendChatMessage")
    fun sendChatMessage(@Body request: RestRequest<SendChatMessageRequest>): Observable<Response<ChatMessageDto>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(ChatService::class.java, 1372)
            StringDecoder.decodeFields(Companion::class.java, 1805)
        }
    }
}
