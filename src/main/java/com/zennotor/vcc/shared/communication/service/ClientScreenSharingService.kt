/*
 * Retrofit client for the ClientScreenSharing controller. It fetches invitation info as an
 * InvitationInfoDto and posts screen-sharing state changes, which return only a status. The
 * companion initializer passes the interface class and Companion to StringDecoder.decodeFields.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.InvitationInfoDto
import com.zennotor.vcc.android.rest.NotifyScreenSharingStateChangeRequest
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface ClientScreenSharingService {
    /**
     * The path reads GetScreenShareInvitationInfo. The InvitationInfoDto body is null whenever the
     * Response reports failure.
     */
    @POST("ClientScreenSharing/GetScreenShareInvitationInfo")
    fun getScreenShareInvitationInfo(@Body request: RestRequest<Unit>): Observable<Response<InvitationInfoDto>>

    @POST("ClientScreenSharing/NotifyScreenSharingStateChange")
    fun notifyScreenSharingStateChange(@Body request: RestRequest<NotifyScreenSharingStateChangeRequest>): Observable<Response<Unit>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(ClientScreenSharingService::class.java, 1495)
            StringDecoder.decodeFields(Companion::class.java, 1392)
        }
    }
}
