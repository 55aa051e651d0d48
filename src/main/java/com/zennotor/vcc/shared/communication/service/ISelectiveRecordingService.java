/*
 * Submits a decision on a recording state change. Completion is signalled through an Action0, and
 * failures optionally through an Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.DecideOnRecordingStateChangeRequest;

public interface ISelectiveRecordingService {
  void decideOnRecordingStateChange (DecideOnRecordingStateChangeRequest request, Action0 onSuccess);
  void decideOnRecordingStateChange (DecideOnRecordingStateChangeRequest request, Action0 onSuccess, Action1<Exception> onError);
}
