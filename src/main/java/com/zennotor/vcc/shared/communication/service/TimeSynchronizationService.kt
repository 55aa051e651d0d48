/*
 * Declares two Retrofit POST calls for time synchronisation. One sends a
 * ComputeRoundtripDelayRequest and gets a ComputeRoundtripDelayResponse, and the other sends a
 * SendSynchronizationInfoRequest and gets its matching response. Both wrap the payload in
 * RestRequest and return the raw Response in an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest
import com.zennotor.vcc.android.rest.SendSynchronizationInfoResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface TimeSynchronizationService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(TimeSynchronizationService::class.java, 1013)
            ClassBootstrap.initClass(Companion::class.java, 1817)
        }
    }

    /**
     * The interface adds no timestamps itself; any time values travel only inside the request and
     * response types.
     */
    @POST(value = "TimeSynchronization/ComputeRoundtripDelay")
    fun computeRoundtripDelay(@Body request: RestRequest<ComputeRoundtripDelayRequest>): Observable<Response<ComputeRoundtripDelayResponse>>

    @POST(value = "TimeSynchronization/SendSynchronizationInfo")
    fun sendSynchronizationInfo(@Body request: RestRequest<SendSynchronizationInfoRequest>): Observable<Response<SendSynchronizationInfoResponse>>
}
