package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.CanCreateInteractionRequest
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse
import com.zennotor.vcc.android.rest.RestRequest
import http.Body
import http.POST
import reactive.EventStream
import retrofit2.Response
import strings2.StringDecoder

/**
 * Read CanCreateInteractionResponse from the body only after checking the Response status;
 * Retrofit gives a null body for a failed call.
 */
interface ClientBanService {
    @POST("ClientBan/CanCreateInteraction")
    fun canCreateInteraction(@Body request: RestRequest<CanCreateInteractionRequest>): EventStream<Response<CanCreateInteractionResponse>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(ClientBanService::class.java, 839)
            StringDecoder.decodeFields(Companion::class.java, 1609)
        }
    }
}
