/*
 * Declares callback-based commands on an interaction: terminating it, acknowledging hold and
 * transfer, requesting an upgrade, and deciding on a type-change permission. Every success
 * callback is an Action0, so these calls report only that they completed and never return data.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CloseInteractionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangeRequest;

public interface IInteractionOperationsService {
  void terminate (CloseInteractionRequest request, Action0 onSuccess);
  void terminate (CloseInteractionRequest request, Action0 onSuccess, Action1<Exception> onError);
  /**
   * holdAck and transferAck take no request argument, unlike the other commands here.
   */
  void holdAck (Action0 onSuccess);
  void holdAck (Action0 onSuccess, Action1<Exception> onError);
  void transferAck (Action0 onSuccess);
  void transferAck (Action0 onSuccess, Action1<Exception> onError);
  void requestUpgrade (InteractionTypeChangeRequest request, Action0 onSuccess);
  void requestUpgrade (InteractionTypeChangeRequest request, Action0 onSuccess, Action1<Exception> onError);
  void decideOnInteractionTypeChangePermission (InteractionTypeChangePermissionDecisionRequest request, Action0 onSuccess);
  void decideOnInteractionTypeChangePermission (InteractionTypeChangePermissionDecisionRequest request, Action0 onSuccess, Action1<Exception> onError);
}
