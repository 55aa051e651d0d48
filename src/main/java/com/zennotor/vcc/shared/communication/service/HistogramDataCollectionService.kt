/*
 * Declares the single POST used to upload a chunk of histogram data. The
 * UpdateHistogramDataRequest travels inside a RestRequest envelope, and the
 * UpdateHistogramDataResponse returns inside a Retrofit Response emitted by an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.UpdateHistogramDataRequest
import com.zennotor.vcc.android.rest.UpdateHistogramDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface HistogramDataCollectionService {
    /**
     * Retrofit builds the URL from this relative path against the client's base URL; the method
     * name plays no part in the route.
     */
    @POST("HistogramDataCollection/UploadHistogramDataChunk")
    fun uploadHistogramDataChunk(@Body request: RestRequest<UpdateHistogramDataRequest>): Observable<Response<UpdateHistogramDataResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(HistogramDataCollectionService::class.java, 1111)
            StringDecoder.initStrings(Companion::class.java, 1819)
        }
    }
}
