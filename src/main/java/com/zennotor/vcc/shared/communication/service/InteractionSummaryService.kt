/*
 * Retrofit contract for the PDF summary of an interaction: canGetPdfSummary asks whether a summary
 * can be had, and getPdfSummary retrieves it. Each posts its own request type inside a RestRequest
 * and returns an Observable of the Retrofit Response. The interface does not tie the two together,
 * so calling canGetPdfSummary first is up to the caller.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.CanGetPdfSummaryRequest
import com.zennotor.vcc.android.rest.CanGetPdfSummaryResponse
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface InteractionSummaryService {
    @POST("InteractionSummary/CanGetPdfSummary")
    fun canGetPdfSummary(@Body request: RestRequest<CanGetPdfSummaryRequest>): Observable<Response<CanGetPdfSummaryResponse>>

    @POST("InteractionSummary/GetPdfSummary")
    fun getPdfSummary(@Body request: RestRequest<GetPdfSummaryRequest>): Observable<Response<GetPdfSummaryResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(InteractionSummaryService::class.java, 1374)
            StringDecoder.initStrings(Companion::class.java, 898)
        }
    }
}
