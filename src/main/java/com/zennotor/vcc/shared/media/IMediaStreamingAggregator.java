/*
 * Contract for holding, resuming and stopping streams, with callbacks.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.util.Action0;

public interface IMediaStreamingAggregator {
  void hold(final Action0 onPrepared);

  void unhold();

  void stopAll(final Action0 onStopped);
}
