/*
 * Declares read-only access to files from chat history: listing them, fetching previews and
 * fetching content in chunks. Results come back through onSuccess, and a second overload of each
 * adds onError.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest;
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse;

public interface ICustomerFileDownloadService
{
    /**
     * Shares GetFileChunkRequest and GetFileChunkResponse with the getHistoryFileChunk declared in
     * IClientOperationService, so one request object fits either interface.
     */
    void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess);
    void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess, Action1<Exception> onError);
    void getHistoryFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess);
    void getHistoryFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess, Action1<Exception> onError);
    void getHistoryFilesList(GetHistoryFileListRequest request, Action1<GetHistoryFileListResponse> onSuccess);
    void getHistoryFilesList(GetHistoryFileListRequest request, Action1<GetHistoryFileListResponse> onSuccess, Action1<Exception> onError);
}
