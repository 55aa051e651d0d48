/*
 * Exposes one POST endpoint that asks the server to create keys for the current party. The request
 * carries no payload beyond the RestRequest<Unit> envelope, and the EncryptionIntializationInfo
 * result comes back in a Retrofit Response emitted by an Observable.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface CryptoKeysService {
    @POST("CryptoKeys/CreateKeysForCurrentParty")
    fun createKeysForCurrentParty(@Body request: RestRequest<Unit>): Observable<Response<EncryptionIntializationInfo>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(CryptoKeysService::class.java, 676)
            StringDecoder.initStrings(Companion::class.java, 1026)
        }
    }
}
