/*
 * Declares eight Retrofit POST calls under the SurveyOperation path, each sending a typed payload
 * inside a RestRequest envelope and returning an Observable of the raw Response. Four calls
 * (cancel, the consent-asked flag, postSurvey and saving consent) expect no body and report only
 * through the status code, while the other four return survey data types. Nothing in the interface
 * enforces an order between calls, so any required sequence has to be kept by the callers.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.CustomerConsentToDisplaySurvey
import com.zennotor.vcc.android.rest.CustomerWasAskedForConsentRequest
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface SurveyOperationService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(SurveyOperationService::class.java, 782)
            ClassBootstrap.initClass(Companion::class.java, 785)
        }
    }

    @POST(value = "SurveyOperation/CancelSurveyById")
    fun cancelSurveyById(@Body request: RestRequest<CancelSurveyByIdRequest>): Observable<Response<Unit>>

    /**
     * Takes its own request type, separate from the CustomerConsentToDisplaySurvey payload sent by
     * saveCustomerConsentToDisplaySurvey.
     */
    @POST(value = "SurveyOperation/CustomerWasAskedForConsent")
    fun customerWasAskedForConsent(@Body request: RestRequest<CustomerWasAskedForConsentRequest>): Observable<Response<Unit>>

    /**
     * Returns SurveyDescriptionDTO directly rather than a dedicated ...Response type as the other
     * lookups do.
     */
    @POST(value = "SurveyOperation/GetCurrentSurvey")
    fun getCurrentSurvey(@Body request: RestRequest<GetCurrentSurveyRequestDTO>): Observable<Response<SurveyDescriptionDTO>>

    @POST(value = "SurveyOperation/GetSurveyById")
    fun getSurveyById(@Body request: RestRequest<GetSurveyByIdRequest>): Observable<Response<GetSurveyByIdResponse>>

    @POST(value = "SurveyOperation/GetSurveyForCustomer")
    fun getSurveyForCustomer(@Body request: RestRequest<GetSurveyForCustomerRequest>): Observable<Response<GetSurveyForCustomerResponse>>

    /**
     * Sends a whole CompletedSurveyDTO and returns nothing, while postSurveyById below uses a
     * request and response pair of its own.
     */
    @POST(value = "SurveyOperation/PostSurvey")
    fun postSurvey(@Body request: RestRequest<CompletedSurveyDTO>): Observable<Response<Unit>>

    @POST(value = "SurveyOperation/PostSurveyById")
    fun postSurveyById(@Body request: RestRequest<PostSurveyByIdRequest>): Observable<Response<PostSurveyByIdResponse>>

    /**
     * With a Unit result, a successful status is the only confirmation the call succeeded.
     */
    @POST(value = "SurveyOperation/SaveCustomerConsentToDisplaySurvey")
    fun saveCustomerConsentToDisplaySurvey(@Body request: RestRequest<CustomerConsentToDisplaySurvey>): Observable<Response<Unit>>
}
