/*
 * Handles a file upload as a single request/response call: uploadFile passes an UploadFileRequest
 * to RestProxyBase.syncCall and expects an UploadFileResponse. An overload also forwards a failure
 * callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.UploadFileRequest;
import com.zennotor.vcc.android.rest.UploadFileResponse;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;

import strings.StringLookup;

public class FileStreamUploadServiceRestProxy extends RestProxyBase implements IFileStreamUploadService {
  public FileStreamUploadServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> callback) {
    // The whole UploadFileRequest goes in one call; this class has no prepare, chunk or finish
    // step.
    syncCall(StringLookup.lookup(2837), request, UploadFileResponse.class, callback);
  }

  @Override
  public void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> callback,
      Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(2838), request, UploadFileResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name passed to the base class, taken from StringLookup.
    return StringLookup.lookup(2836);
  }
}
