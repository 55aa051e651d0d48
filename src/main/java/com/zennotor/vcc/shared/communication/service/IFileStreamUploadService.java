/*
 * Declares a one-call file upload, unlike the chunked calls of IFileUploadService; the
 * UploadFileResponse arrives through onSuccess.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.UploadFileRequest;
import com.zennotor.vcc.android.rest.UploadFileResponse;

public interface IFileStreamUploadService
{
    void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> onSuccess);
    void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> onSuccess, Action1<Exception> onError);
}
