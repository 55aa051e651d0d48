package com.zennotor.vcc.business.authentication;

import com.zennotor.vcc.android.rest.IntegrationRequestStatus;

/**
 * Callbacks for the authentication steps, from login through success, error or hold.
 */
public interface OnAuthenticationStepListener {
  void onAuthenticationLogin();

  /**
   * The parameter names are kept exactly as declared and do not describe the values passed in.
   */
  void onAuthenticationPassword(boolean throwable, String getMessage);

  void onAuthenticationSms();

  void onAuthenticationToken();

  void onAuthenticationError(IntegrationRequestStatus integrationRequestStatus);

  void onAuthenticationSuccess();

  void onAuthenticationHoldEvent(boolean hold);
}
