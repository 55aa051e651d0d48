/*
 * Exposes the consultant-avatar download of ICustomerAvatarsService by delegating to syncCall,
 * inherited from RestProxyBase. Each call passes an operation string from StringLookup, the
 * request and DownloadAvatarResponse as the type the callback receives. The two overloads differ
 * only in whether a failure callback is forwarded and in which lookup index they read.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

import strings.StringLookup;

public class CustomerAvatarsServiceRestProxy extends RestProxyBase implements ICustomerAvatarsService {
  public CustomerAvatarsServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory);
  }

  @Override
  public void downloadConsultantAvatar(DownloadConsultantAvatarRequest request,
      Action1<DownloadAvatarResponse> callback) {
    // Success-only form. Its string comes from a different lookup index than the overload below,
    // so changing one entry leaves the other overload untouched.
    syncCall(StringLookup.lookup(30608), request, DownloadAvatarResponse.class, callback);
  }

  @Override
  public void downloadConsultantAvatar(DownloadConsultantAvatarRequest request,
      Action1<DownloadAvatarResponse> callback, Action1<Exception> onFailure) {
    syncCall(StringLookup.lookup(30609), request, DownloadAvatarResponse.class, callback, onFailure);
  }

  @Override
  protected String getServiceName() {
    // Service name given to the base class, read from StringLookup rather than written as a
    // literal.
    return StringLookup.lookup(30610);
  }
}
