/*
 * Maps the one endpoint that lists pending callbacks. A GetPendingCallbacksRequest goes out in a
 * RestRequest body, and the GetPendingCallbacksResponse comes back inside a Retrofit Response
 * emitted by an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.GetPendingCallbacksRequest
import com.zennotor.vcc.android.rest.GetPendingCallbacksResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface CustomerSessionCallbackService {
    /**
     * Read body() only after isSuccessful, since Retrofit leaves it null for error statuses.
     */
    @POST("CustomerSessionCallback/GetPendingCallbacks")
    fun getPendingCallbacks(@Body request: RestRequest<GetPendingCallbacksRequest>): Observable<Response<GetPendingCallbacksResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(CustomerSessionCallbackService::class.java, 1125)
            StringDecoder.initStrings(Companion::class.java, 1738)
        }
    }
}
