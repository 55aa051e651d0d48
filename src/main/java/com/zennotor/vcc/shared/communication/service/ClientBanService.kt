/*
 * Retrofit endpoint that posts a CanCreateInteractionRequest inside a RestRequest to
 * ClientBan/CanCreateInteraction and emits a Response with a CanCreateInteractionResponse. The
 * body is null on a non-success status. The companion initializer calls StringDecoder.decodeFields
 * for the interface and its Companion.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.CanCreateInteractionRequest
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface ClientBanService {
    @POST("ClientBan/CanCreateInteraction")
    fun canCreateInteraction(@Body request: RestRequest<CanCreateInteractionRequest>): Observable<Response<CanCreateInteractionResponse>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(ClientBanService::class.java, 839)
            StringDecoder.decodeFields(Companion::class.java, 1609)
        }
    }
}
