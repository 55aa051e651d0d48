/*
 * Declares the session calls. One POSTs a VccCreateMobileSessionDTO and returns a VccSessionDTO,
 * and the other POSTs an envelope with no payload to terminate and returns no body.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface VccClientSessionService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(VccClientSessionService::class.java, 1713)
            ClassBootstrap.initClass(Companion::class.java, 1440)
        }
    }

    @POST(value = "VccClientSession/CreateMobileSession")
    fun createMobileSession(@Body request: RestRequest<VccCreateMobileSessionDTO>): Observable<Response<VccSessionDTO>>

    /**
     * No payload object is sent and no body is read, so the caller learns the result only from the
     * HTTP status.
     */
    @POST(value = "VccClientSession/Terminate")
    fun terminate(@Body request: RestRequest<Unit>): Observable<Response<Unit>>
}
