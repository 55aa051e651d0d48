/*
 * Declares one Retrofit POST call that sends a MeetingManagementInfoRequest inside a RestRequest
 * envelope and delivers the reply as an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.MeetingManagementInfoRequest
import com.zennotor.vcc.android.rest.MeetingManagementInfoResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface MeetingManagementCustomerService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(MeetingManagementCustomerService::class.java, 1707)
            ClassBootstrap.initClass(Companion::class.java, 1344)
        }
    }

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL. Response exposes the
     * HTTP status, so callers check isSuccessful instead of trusting the body.
     */
    @POST(value = "MeetingManagementCustomer/GetMeetingInfo")
    fun getMeetingInfo(@Body request: RestRequest<MeetingManagementInfoRequest>): Observable<Response<MeetingManagementInfoResponse>>
}
