/*
 * Declares four argument-free commands for the Olp process: sending the agreement, cancellation by
 * the agent, cancelling the legitimation photo, and client agreement to abort with transfer. Each
 * reports only completion, through an Action0.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;

public interface IOnlineLegitimationService {
  void sendAgreementOlpSession (Action0 onSuccess);
  void sendAgreementOlpSession (Action0 onSuccess, Action1<Exception> onError);
  void cancelOlpProcessByAgent (Action0 onSuccess);
  void cancelOlpProcessByAgent (Action0 onSuccess, Action1<Exception> onError);
  void cancelOnlineLegitimationPhoto (Action0 onSuccess);
  void cancelOnlineLegitimationPhoto (Action0 onSuccess, Action1<Exception> onError);
  void clientAgreementToAbortOlpWithTransfer (Action0 onSuccess);
  void clientAgreementToAbortOlpWithTransfer (Action0 onSuccess, Action1<Exception> onError);
}
