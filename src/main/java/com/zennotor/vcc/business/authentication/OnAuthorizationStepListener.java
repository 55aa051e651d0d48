/*
 * Callback contract for authorization progress: error and hold-state notices, an SMS step,
 * success, and two separate terms-acceptance steps.
 */
package com.zennotor.vcc.business.authentication;

import com.zennotor.vcc.android.rest.IntegrationRequestStatus;

public interface OnAuthorizationStepListener {
  void onAuthorizationError(IntegrationRequestStatus status);

  void onAuthorizationHoldEvent(boolean onHold);

  void onAuthorizationSms();

  void onAuthorizationSuccess();

  void onAuthorizationTermsAecb();

  void onAuthorizationTermsApplication();
}
