/*
 * Declares two POST calls. createInteraction posts a CreateInteractionRequest and receives an
 * InteractionSummaryDTO. getExistingInteraction sends an empty RestRequest<Unit> and receives an
 * ExistingInteractionInfoDTO. Both return an Observable of the raw Retrofit Response.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.CreateInteractionRequest
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface InteractionService {
    @POST("Interaction/CreateInteraction")
    fun createInteraction(@Body request: RestRequest<CreateInteractionRequest>): Observable<Response<InteractionSummaryDTO>>

    /**
     * Check isSuccessful before reading body(), which Retrofit leaves null on an error status.
     */
    @POST("Interaction/GetExistingInteraction")
    fun getExistingInteraction(@Body request: RestRequest<Unit>): Observable<Response<ExistingInteractionInfoDTO>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(InteractionService::class.java, 1194)
            StringDecoder.initStrings(Companion::class.java, 771)
        }
    }
}
