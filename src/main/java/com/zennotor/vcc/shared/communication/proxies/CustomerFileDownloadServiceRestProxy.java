/*
 * Gives ICustomerFileDownloadService a REST-backed implementation of three history operations:
 * listing files, fetching a preview and fetching a file chunk. Each method maps to exactly one
 * syncCall on RestProxyBase, passing a StringLookup entry, the request and the matching response
 * class. Each operation also has an overload that adds a failure callback. The proxy sends one
 * request per call and keeps nothing between calls, so any paging or ordering of chunk requests is
 * up to the caller.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest;
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

import strings.StringLookup;

public class CustomerFileDownloadServiceRestProxy extends RestProxyBase implements ICustomerFileDownloadService {
  public CustomerFileDownloadServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void getHistoryFileChunk(GetFileChunkRequest request,
      Action1<GetFileChunkResponse> callback) {
    // Issues a single call for a single chunk; the proxy keeps no count of chunks already fetched.
    syncCall(StringLookup.lookup(22735), request, GetFileChunkResponse.class, callback);
  }

  @Override
  public void getHistoryFilePreview(GetFilePreviewRequest request,
      Action1<GetFilePreviewResponse> callback) {
    syncCall(StringLookup.lookup(22737), request, GetFilePreviewResponse.class, callback);
  }

  @Override
  public void getHistoryFilesList(GetHistoryFileListRequest request,
      Action1<GetHistoryFileListResponse> callback) {
    syncCall(StringLookup.lookup(22739), request, GetHistoryFileListResponse.class, callback);
  }

  @Override
  public void getHistoryFileChunk(GetFileChunkRequest request,
      Action1<GetFileChunkResponse> callback, Action1<Exception> onFailure) {
    // Failure-aware form of getHistoryFileChunk. Its lookup index differs from the success-only
    // overload, so each overload reads its own entry.
    syncCall(StringLookup.lookup(22736), request, GetFileChunkResponse.class, callback, onFailure);
  }

  @Override
  public void getHistoryFilePreview(GetFilePreviewRequest request,
      Action1<GetFilePreviewResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(22738), request, GetFilePreviewResponse.class, callback, onFailure);
  }

  @Override
  public void getHistoryFilesList(GetHistoryFileListRequest request,
      Action1<GetHistoryFileListResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(22740), request, GetHistoryFileListResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Name of the service handed to the base class.
    return StringLookup.lookup(22741);
  }
}
