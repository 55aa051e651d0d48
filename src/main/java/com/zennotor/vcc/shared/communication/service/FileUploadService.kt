/*
 * Retrofit contract for file upload, split into a prepare call, a per-chunk call and a finished
 * notification, each a POST that wraps its typed request in a RestRequest. The interface holds no
 * state and enforces no order between these calls. Sequencing them and linking their requests is
 * left to the caller.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface FileUploadService {
    /**
     * The reply is Response<Unit>, so completion is confirmed only through the HTTP status.
     */
    @POST("FileUpload/FileUploadingFinished")
    fun fileUploadingFinished(@Body request: RestRequest<FileUploadingFinishedRequest>): Observable<Response<Unit>>

    @POST("FileUpload/UploadFileChunk")
    fun uploadFileChunk(@Body request: RestRequest<UploadFileChunkRequest>): Observable<Response<UploadFileChunkResponse>>

    @POST("FileUpload/UploadFilePrepare")
    fun uploadFilePrepare(@Body request: RestRequest<UploadFilePrepareRequest>): Observable<Response<UploadFilePrepareResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(FileUploadService::class.java, 1815)
            StringDecoder.initStrings(Companion::class.java, 1712)
        }
    }
}
