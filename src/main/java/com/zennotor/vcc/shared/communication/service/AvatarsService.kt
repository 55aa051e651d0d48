/*
 * Retrofit endpoint that posts a RestRequest wrapping a DownloadPublicAvatarRequest to
 * Avatars/DownloadAvatar and emits the Response with a DownloadAvatarResponse. This is the same
 * response type ClientOperationService uses for its avatar calls, so both results can go through
 * one handler.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface AvatarsService {
    @POST("Avatars/DownloadAvatar")
    fun downloadAvatar(@Body request: RestRequest<DownloadPublicAvatarRequest>): Observable<Response<DownloadAvatarResponse>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(AvatarsService::class.java, 1872)
            StringDecoder.decodeFields(Companion::class.java, 1467)
        }
    }
}
