/*
 * Implements chunked upload and signing rejection over REST. The method names point to a sequence:
 * uploadFilePrepare, then uploadFileChunk calls, then fileUploadingFinished. The proxy does not
 * enforce that order. Each method makes one independent syncCall on RestProxyBase and keeps no
 * upload state, so the order of calls and any data linking them belong to the caller. Each of the
 * four operations has a success-only overload and one that also forwards an Action1<Exception>.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest;
import com.zennotor.vcc.android.rest.RejectSigningRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

import strings.StringLookup;

public class FileUploadServiceRestProxy extends RestProxyBase implements IFileUploadService {
  public FileUploadServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void fileUploadingFinished(FileUploadingFinishedRequest request,
      Action0 callback) {
    // Finishing an upload returns no body, so the Action0 form of syncCall is used; rejectSigning
    // below works the same way.
    syncCall(StringLookup.lookup(35633), request, callback);
  }

  @Override
  public void rejectSigning(RejectSigningRequest request, Action0 callback) {
    syncCall(StringLookup.lookup(35636), request, callback);
  }

  @Override
  public void uploadFileChunk(UploadFileChunkRequest request,
      Action1<UploadFileChunkResponse> callback) {
    // Sends one chunk per call; nothing in this class counts how many chunks have been sent.
    syncCall(StringLookup.lookup(35638), request, UploadFileChunkResponse.class, callback);
  }

  @Override
  public void uploadFilePrepare(UploadFilePrepareRequest request,
      Action1<UploadFilePrepareResponse> callback) {
    // Hands UploadFilePrepareResponse to the callback. No check here requires this call to come
    // before uploadFileChunk.
    syncCall(StringLookup.lookup(35640), request, UploadFilePrepareResponse.class, callback);
  }

  @Override
  public void fileUploadingFinished(FileUploadingFinishedRequest request, Action0 callback,
      Action1<Exception> onFailure) {
    // Same as fileUploadingFinished above, with onFailure forwarded as well.
    syncCall(StringLookup.lookup(35634), request, callback, onFailure);
  }

  @Override
  public void rejectSigning(RejectSigningRequest request, Action0 callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(35637), request, callback, onFailure);
  }

  @Override
  public void uploadFileChunk(UploadFileChunkRequest request,
      Action1<UploadFileChunkResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(35639), request, UploadFileChunkResponse.class, callback, onFailure);
  }

  @Override
  public void uploadFilePrepare(UploadFilePrepareRequest request,
      Action1<UploadFilePrepareResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(35641), request, UploadFilePrepareResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name handed to RestProxyBase.
    return StringLookup.lookup(35635);
  }
}
