/*
 * Retrofit contract for reading files from interaction history: one call lists the files, one
 * fetches a preview and one fetches a chunk of a file. Every method posts its typed request inside
 * a RestRequest and yields an Observable of the Retrofit Response, so the caller decides how to
 * handle failed HTTP statuses.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.GetFileChunkRequest
import com.zennotor.vcc.android.rest.GetFileChunkResponse
import com.zennotor.vcc.android.rest.GetFilePreviewRequest
import com.zennotor.vcc.android.rest.GetFilePreviewResponse
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface CustomerFileDownloadService {
    /**
     * Each call returns a single GetFileChunkResponse, so reading more than one chunk means making
     * the call again with a new GetFileChunkRequest.
     */
    @POST("CustomerFileDownload/GetHistoryFileChunk")
    fun getHistoryFileChunk(@Body request: RestRequest<GetFileChunkRequest>): Observable<Response<GetFileChunkResponse>>

    @POST("CustomerFileDownload/GetHistoryFilePreview")
    fun getHistoryFilePreview(@Body request: RestRequest<GetFilePreviewRequest>): Observable<Response<GetFilePreviewResponse>>

    @POST("CustomerFileDownload/GetHistoryFilesList")
    fun getHistoryFilesList(@Body request: RestRequest<GetHistoryFileListRequest>): Observable<Response<GetHistoryFileListResponse>>

    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(CustomerFileDownloadService::class.java, 1850)
            StringDecoder.initStrings(Companion::class.java, 494)
        }
    }
}
