/*
 * Maps a single POST call that fetches a consultant's avatar. The caller wraps a
 * DownloadConsultantAvatarRequest in a RestRequest and gets back an Observable of the Retrofit
 * Response that holds a DownloadAvatarResponse.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface CustomerAvatarsService {
    /**
     * Retrofit leaves body() null when the HTTP status is an error, so check isSuccessful before
     * reading the avatar.
     */
    @POST("CustomerAvatars/DownloadConsultantAvatar")
    fun downloadConsultantAvatar(@Body request: RestRequest<DownloadConsultantAvatarRequest>): Observable<Response<DownloadAvatarResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(CustomerAvatarsService::class.java, 1623)
            StringDecoder.initStrings(Companion::class.java, 333)
        }
    }
}
