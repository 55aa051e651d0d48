/*
 * Declares a single Retrofit POST that fetches know-your-customer process info as a
 * KnowYourCustomerProcessInfoResponse, wrapped in a Response and emitted by an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.KnowYourCustomerProcessInfoResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface CustomerKnowYourCustomerService {
    /**
     * The default argument lets Kotlin callers write getProcessInfo() and still send a
     * RestRequest(Unit) body. Java callers get no default and must pass a request.
     */
    @POST("CustomerKnowYourCustomer/GetProcessInfo")
    fun getProcessInfo(@Body request: RestRequest<Unit> = RestRequest(Unit)): Observable<Response<KnowYourCustomerProcessInfoResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(CustomerKnowYourCustomerService::class.java, 1020)
            StringDecoder.initStrings(Companion::class.java, 1807)
        }
    }
}
