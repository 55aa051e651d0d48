/*
 * Declares calls for uploading a file in chunks, with separate prepare and finished steps, and for
 * rejecting a signing. The prepare and chunk calls return a response object through onSuccess,
 * while finishing and rejecting report only completion. Nothing in these declarations enforces the
 * order of the steps.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest;
import com.zennotor.vcc.android.rest.RejectSigningRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse;

public interface IFileUploadService
{
    void fileUploadingFinished(FileUploadingFinishedRequest request, Action0 onSuccess);
    void fileUploadingFinished(FileUploadingFinishedRequest request, Action0 onSuccess, Action1<Exception> onError);
    void rejectSigning(RejectSigningRequest request, Action0 onSuccess);
    void rejectSigning(RejectSigningRequest request, Action0 onSuccess, Action1<Exception> onError);
    /**
     * Each chunk is its own call with its own UploadFileChunkResponse, so uploading a file of
     * several chunks takes one call per chunk.
     */
    void uploadFileChunk(UploadFileChunkRequest request, Action1<UploadFileChunkResponse> onSuccess);
    void uploadFileChunk(UploadFileChunkRequest request, Action1<UploadFileChunkResponse> onSuccess, Action1<Exception> onError);
    void uploadFilePrepare(UploadFilePrepareRequest request, Action1<UploadFilePrepareResponse> onSuccess);
    void uploadFilePrepare(UploadFilePrepareRequest request, Action1<UploadFilePrepareResponse> onSuccess, Action1<Exception> onError);
}
