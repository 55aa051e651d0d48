/*
 * Describes the customer-side chat calls as Retrofit POST methods: marking a message read,
 * fetching new messages, loading recent history and counting unread ones. Each method takes a
 * RestRequest envelope and returns an Observable of the raw Response, which leaves status checks
 * and unwrapping the body to the caller.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.GetNewMessagesRequest
import com.zennotor.vcc.android.rest.GetNewMessagesResponse
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface CustomerChatService {
    /**
     * The reply is Response<Unit>, so success is judged from the HTTP status and there is no body
     * to read.
     */
    @POST("CustomerChat/ChatMessageRead")
    fun chatMessageRead(@Body request: RestRequest<ChatMessageReadRequest>): Observable<Response<Unit>>

    @POST("CustomerChat/GetNewMessages")
    fun getNewMessages(@Body request: RestRequest<GetNewMessagesRequest>): Observable<Response<GetNewMessagesResponse>>

    @POST("CustomerChat/GetRecentChatMessages")
    fun getRecentChatMessages(@Body request: RestRequest<GetRecentChatMessagesRequest>): Observable<Response<GetRecentChatMessagesResponse>>

    /**
     * Sends an empty RestRequest<Unit>; the count is read from the GetUnreadMessagesCountResponse
     * body once the status is successful.
     */
    @POST("CustomerChat/GetUnreadMessagesCount")
    fun getUnreadMessagesCount(@Body request: RestRequest<Unit>): Observable<Response<GetUnreadMessagesCountResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(CustomerChatService::class.java, 1655)
            StringDecoder.initStrings(Companion::class.java, 1611)
        }
    }
}
