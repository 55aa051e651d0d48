/*
 * Sends log records to the server through two POST endpoints, one for LogInfoDTO entries and one
 * for InteractionLogDto entries, each wrapped in a RestRequest. Both return Response<Unit>, so
 * delivery is known only from the HTTP status.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.InteractionLogDto
import com.zennotor.vcc.android.rest.LogInfoDTO
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface LogService {
    @POST("Log/Log")
    fun log(@Body request: RestRequest<LogInfoDTO>): Observable<Response<Unit>>

    @POST("Log/LogInteraction")
    fun logInteraction(@Body request: RestRequest<InteractionLogDto>): Observable<Response<Unit>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(LogService::class.java, 821)
            StringDecoder.initStrings(Companion::class.java, 943)
        }
    }
}
