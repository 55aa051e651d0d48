/*
 * Declares one Retrofit POST call whose RestRequest carries Unit, so only the envelope itself is
 * sent, and whose reply body is discarded as Unit.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface OnlineLegitimationService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(OnlineLegitimationService::class.java, 1479)
            ClassBootstrap.initClass(Companion::class.java, 1801)
        }
    }

    /**
     * No body is parsed, so callers learn the outcome only from the Response status code.
     */
    @POST(value = "OnlineLegitimation/CancelOnlineLegitimationPhoto")
    fun cancelOnlineLegitimationPhoto(@Body request: RestRequest<Unit>): Observable<Response<Unit>>
}
