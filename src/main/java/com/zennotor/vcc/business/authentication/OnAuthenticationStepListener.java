/*
 * Callback contract for reporting authentication progress: one method for each step the flow can
 * ask for (login, password with an optional mask, SMS, token), plus error, success and hold-state
 * notifications.
 */
package com.zennotor.vcc.business.authentication;

import com.zennotor.vcc.android.rest.IntegrationRequestStatus;

public interface OnAuthenticationStepListener {
  void onAuthenticationLogin();

  void onAuthenticationPassword(boolean isMasked, String mask);

  void onAuthenticationSms();

  void onAuthenticationToken();

  void onAuthenticationError(IntegrationRequestStatus integrationRequestStatus);

  void onAuthenticationSuccess();

  void onAuthenticationHoldEvent(boolean hold);
}
