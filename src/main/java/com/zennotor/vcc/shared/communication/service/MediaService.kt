/*
 * Retrofit contract for media messages to the server: player readiness, reports of channel issues,
 * requests to change video bit rate or resolution, and WebRTC signalling data. Each method posts
 * its DTO inside a RestRequest and returns an Observable of Response<Unit>, so the caller learns
 * the outcome only from the HTTP status.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.BitRateChangeRequestDto
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface MediaService {
    @POST("Media/NotifyClientPlayerReadiness")
    fun notifyClientPlayerReadiness(@Body request: RestRequest<ClientPlayerReadinessDto>): Observable<Response<Unit>>

    @POST("Media/RequestVideoBitRateChange")
    fun notifyCommunicationChannelIssues(@Body request: RestRequest<CommunicationChannelIssuesDto>): Observable<Response<Unit>>

    @POST("Media/RequestVideoBitRateChange")
    fun requestVideoBitRateChange(@Body request: RestRequest<BitRateChangeRequestDto>): Observable<Response<Unit>>

    @POST("Media/RequestVideoResolutionChange")
    fun requestVideoResolutionChange(@Body request: RestRequest<ResolutionChangeRequestDto>): Observable<Response<Unit>>

    /**
     * The WebRtcSignallingDto is serialized into the POST body by the Retrofit converter, and
     * nothing comes back besides the HTTP status.
     */
    @POST("Media/SendWebRtcSignallingData")
    fun sendWebRtcSignallingData(@Body request: RestRequest<WebRtcSignallingDto>): Observable<Response<Unit>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(MediaService::class.java, 752)
            StringDecoder.initStrings(Companion::class.java, 487)
        }
    }
}
