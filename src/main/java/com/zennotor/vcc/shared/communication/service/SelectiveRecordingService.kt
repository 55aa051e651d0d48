/*
 * Declares one Retrofit POST call that submits a DecideOnRecordingStateChangeRequest in a
 * RestRequest envelope and expects no response body, so success is judged from the HTTP status
 * alone.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.DecideOnRecordingStateChangeRequest
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface SelectiveRecordingService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(SelectiveRecordingService::class.java, 1657)
            ClassBootstrap.initClass(Companion::class.java, 1764)
        }
    }

    @POST(value = "SelectiveRecording/DecideOnRecordingStateChange")
    fun decideOnRecordingStateChange(@Body request: RestRequest<DecideOnRecordingStateChangeRequest>): Observable<Response<Unit>>
}
