/*
 * Declares two Retrofit POST calls under the ParticipantsInfo path. One fetches all participants
 * with an envelope carrying no payload, and the other fetches one participant from a
 * GetParticipantRequest. Both return the raw Response inside an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.GetAllParticipantsResponse
import com.zennotor.vcc.android.rest.GetParticipantRequest
import com.zennotor.vcc.android.rest.GetParticipantResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface ParticipantsInfoService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(ParticipantsInfoService::class.java, 349)
            ClassBootstrap.initClass(Companion::class.java, 1100)
        }
    }

    /**
     * The envelope carries no payload object here. Response.body() is null when the status is not
     * successful, so callers must test it before use.
     */
    @POST(value = "ParticipantsInfo/GetAllParticipants")
    fun getAllParticipants(@Body request: RestRequest<Unit>): Observable<Response<GetAllParticipantsResponse>>

    @POST(value = "ParticipantsInfo/GetParticipant")
    fun getParticipant(@Body request: RestRequest<GetParticipantRequest>): Observable<Response<GetParticipantResponse>>
}
