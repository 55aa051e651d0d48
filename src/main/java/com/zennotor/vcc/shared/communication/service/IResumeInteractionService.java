/*
 * Declares two argument-free closing calls, a plain one and one for upgrade. Each reports
 * completion through an Action0 and, optionally, errors through an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;

public interface IResumeInteractionService {
  void closeApplicationThenPossibleResume (Action0 onSuccess);
  void closeApplicationThenPossibleResume (Action0 onSuccess, Action1<Exception> onError);
  void closeApplicationThenPossibleResumeForUpgrade (Action0 onSuccess);
  void closeApplicationThenPossibleResumeForUpgrade (Action0 onSuccess, Action1<Exception> onError);
}
