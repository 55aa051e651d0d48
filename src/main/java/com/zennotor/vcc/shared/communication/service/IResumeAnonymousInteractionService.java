/*
 * Ends the interaction with deferment through an argument-free call that reports completion only
 * via Action0.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;

public interface IResumeAnonymousInteractionService {
  void terminateInteractionWithDeferment (Action0 onSuccess);
  void terminateInteractionWithDeferment (Action0 onSuccess, Action1<Exception> onError);
}
