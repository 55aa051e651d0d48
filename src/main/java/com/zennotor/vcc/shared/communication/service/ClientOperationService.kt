/*
 * Retrofit client for the ClientOperation controller. Each method posts a RestRequest, typed on
 * its payload or on Unit, and returns an Observable of the raw HTTP Response. Thirteen of the
 * seventeen calls return Response<Unit>, so their result is only the status, headers and error
 * body. The two avatar calls and the file chunk and preview calls return typed bodies. The
 * companion's initializer hands the interface class and Companion to StringDecoder.decodeFields.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.AuthenticateClientRequest
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest
import com.zennotor.vcc.android.rest.ClientBanResultDTO
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest
import com.zennotor.vcc.android.rest.GetFileChunkRequest
import com.zennotor.vcc.android.rest.GetFileChunkResponse
import com.zennotor.vcc.android.rest.GetFilePreviewRequest
import com.zennotor.vcc.android.rest.GetFilePreviewResponse
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface ClientOperationService {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     * Adding a slash would drop any path segments the base URL carries. Retrofit takes the route
     * from this string, not from the Kotlin function name.
     */
    @POST("ClientOperation/Authenticate")
    fun authenticate(@Body request: RestRequest<AuthenticateClientRequest>): Observable<Response<Unit>>

    @POST("ClientOperation/Authorize")
    fun authorize(@Body request: RestRequest<AuthorizeOperationRequest>): Observable<Response<Unit>>

    @POST("ClientOperation/CancelAuthentication")
    fun cancelAuthentication(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    @POST("ClientOperation/CancelAuthorization")
    fun cancelAuthorization(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    @POST("ClientOperation/ClientWindowStateChanged")
    fun clientWindowStateChanged(@Body request: RestRequest<ClientWindowStateChangeDto>): Observable<Response<Unit>>

    @POST("ClientOperation/ConfirmBanExecution")
    fun confirmBanExecution(@Body request: RestRequest<ClientBanResultDTO>): Observable<Response<Unit>>

    /**
     * Sends a DownloadAvatarRequest, while the next call sends no payload, yet both return
     * DownloadAvatarResponse.
     */
    @POST("ClientOperation/DownloadAvatarImages")
    fun downloadAvatarImages(@Body request: RestRequest<DownloadAvatarRequest>): Observable<Response<DownloadAvatarResponse>>

    @POST("ClientOperation/DownloadCurrentConsultantAvatarImages")
    fun downloadCurrentConsultantAvatarImages(@Body request: RestRequest<Unit>): Observable<Response<DownloadAvatarResponse>>
    
    @POST("ClientOperation/ExtendConnectionPreference")
    fun extendConnectionPreference(@Body request: RestRequest<ExtendConnectionPreferenceDTO>): Observable<Response<Unit>>

    @POST("ClientOperation/FileSendingFinished")
    fun fileSendingFinished(@Body request: RestRequest<FileSendingFinishedRequest>): Observable<Response<Unit>>

    /**
     * Unlike the Unit calls, this and getFilePreview yield a typed body, which is null when the
     * Response is not successful.
     */
    @POST("ClientOperation/GetFileChunk")
    fun getFileChunk(@Body request: RestRequest<GetFileChunkRequest>): Observable<Response<GetFileChunkResponse>>

    @POST("ClientOperation/GetFilePreview")
    fun getFilePreview(@Body request: RestRequest<GetFilePreviewRequest>): Observable<Response<GetFilePreviewResponse>>

    @POST("ClientOperation/NotifyClientActivityChanged")
    fun notifyClientActivityChanged(@Body request: RestRequest<NotifyClientActivityChangedRequest>): Observable<Response<Unit>>

    @POST("ClientOperation/NotifyClientPhoneCall")
    fun notifyClientPhoneCall(@Body request: RestRequest<NotifyClientPhoneCallDTO>): Observable<Response<Unit>>

    /**
     * The abort and start agreements use different DTOs and different path texts. The path string
     * must match the server exactly even where it is longer than the function name.
     */
    @POST("ClientOperation/ReceiveClientAgreementToAbortOlpProcessWithMoneyTransfer")
    fun receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(@Body request: RestRequest<AbortOlpMoneyTransferAgreementDTO>): Observable<Response<Unit>>

    @POST("ClientOperation/ReceiveClientAgreementToStartOlp")
    fun receiveClientAgreementToStartOlp(@Body request: RestRequest<StartOlpAgreementDTO>): Observable<Response<Unit>>

    @POST("ClientOperation/RequestSurvey")
    fun requestSurvey(@Body request: RestRequest<Unit>): Observable<Response<Unit>>

    companion object {
        val SERVICE_NAME: String? = null

        // Two calls with different numeric arguments, one for the interface class and one for
        // Companion. Both run once, when the companion is first initialized.
        init {
            StringDecoder.decodeFields(ClientOperationService::class.java, 1717)
            StringDecoder.decodeFields(Companion::class.java, 549)
        }
    }
}
