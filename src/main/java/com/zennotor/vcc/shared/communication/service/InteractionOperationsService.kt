/*
 * Groups the POST calls that act on an interaction in progress: deciding on an interaction type
 * change, acknowledging a hold, acknowledging a transfer, and terminating. All four return
 * Response<Unit>, so each one reports its outcome only through the HTTP status.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.CloseInteractionRequest
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface InteractionOperationsService {
    @POST("InteractionOperations/DecideOnInteractionTypeChangePermission")
    fun decideOnInteractionTypeChangePermission(@Body request: RestRequest<InteractionTypeChangePermissionDecisionRequest>): Observable<Response<Unit>>

    /**
     * holdAck and transferAck carry no payload beyond the RestRequest<Unit> envelope, unlike
     * terminate, which needs a CloseInteractionRequest.
     */
    @POST("InteractionOperations/HoldAck")
    fun holdAck(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    @POST("InteractionOperations/Terminate")
    fun terminate(@Body request: RestRequest<CloseInteractionRequest>): Observable<Response<Unit>>

    @POST("InteractionOperations/TransferAck")
    fun transferAck(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(InteractionOperationsService::class.java, 1855)
            StringDecoder.initStrings(Companion::class.java, 209)
        }
    }
}
