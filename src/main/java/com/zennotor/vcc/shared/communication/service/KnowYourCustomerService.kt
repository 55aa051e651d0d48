/*
 * Maps the POST that completes a know-your-customer step. A KnowYourCustomerCompleteStepRequest
 * goes out in a RestRequest body, and the KnowYourCustomerCompleteStepResponse comes back in a
 * Retrofit Response emitted by an Observable. It is separate from CustomerKnowYourCustomerService,
 * which only fetches process info.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepRequest
import com.zennotor.vcc.android.rest.KnowYourCustomerCompleteStepResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface KnowYourCustomerService {
    @POST("KnowYourCustomer/CompleteStep")
    fun completeStep(@Body request: RestRequest<KnowYourCustomerCompleteStepRequest>): Observable<Response<KnowYourCustomerCompleteStepResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(KnowYourCustomerService::class.java, 1603)
            StringDecoder.initStrings(Companion::class.java, 1234)
        }
    }
}
