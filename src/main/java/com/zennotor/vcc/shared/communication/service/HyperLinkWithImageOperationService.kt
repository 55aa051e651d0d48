/*
 * Defines one Retrofit POST that asks the server for a hyperlink's metadata. The
 * GetHyperLinkMetadataRequest is sent inside a RestRequest, and the GetHyperLinkMetadataResponse
 * arrives in a Retrofit Response emitted by an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface HyperLinkWithImageOperationService {
    /**
     * On an error HTTP status Retrofit leaves body() null, so check isSuccessful before using the
     * metadata.
     */
    @POST("HyperLinkWithImageOperation/GetHyperLinkMetadata")
    fun getHyperLinkMetadata(@Body request: RestRequest<GetHyperLinkMetadataRequest>): Observable<Response<GetHyperLinkMetadataResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(HyperLinkWithImageOperationService::class.java, 1853)
            StringDecoder.initStrings(Companion::class.java, 1871)
        }
    }
}
