package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest
import com.zennotor.vcc.android.rest.RestRequest
import http.Body
import http.POST
import reactive.EventStream
import retrofit2.Response
import strings2.StringDecoder

interface AvatarsService {
    @POST("Avatars/DownloadAvatar")
    fun downloadAvatar(@Body request: RestRequest<DownloadPublicAvatarRequest>): EventStream<Response<DownloadAvatarResponse>>

    companion object {
        val SERVICE_NAME: String? = null

        // SERVICE_NAME stays null until both decoder calls finish, one for the interface class and
        // one for its companion.
        init {
            StringDecoder.decodeFields(AvatarsService::class.java, 1872)
            StringDecoder.decodeFields(Companion::class.java, 1467)
        }
    }
}
