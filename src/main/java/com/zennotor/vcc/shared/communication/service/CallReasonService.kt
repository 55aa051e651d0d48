/*
 * Retrofit endpoint that posts a RestRequest typed on Unit to CallReason/GetConfiguration and
 * emits a Response carrying a CallReasonConfigDto. The companion initializer hands both this
 * interface's class and Companion to StringDecoder.decodeFields.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.CallReasonConfigDto
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface CallReasonService {
    @POST("CallReason/GetConfiguration")
    fun getConfiguration(@Body request: RestRequest<Unit>): Observable<Response<CallReasonConfigDto>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(CallReasonService::class.java, 1838)
            StringDecoder.decodeFields(Companion::class.java, 1046)
        }
    }
}
