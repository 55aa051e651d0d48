/*
 * Singleton implementation of IMediaStreamingAggregator whose hold, unhold and stopAll bodies are
 * empty, so the onPrepared and onStopped callbacks are never invoked.
 */
package com.zennotor.vcc.shared.media;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.util.Action0;

@Singleton
public class MediaStreamingAggregator implements IMediaStreamingAggregator {
  @Inject
  public MediaStreamingAggregator() {
  }

  @Override
  public void hold(final Action0 onPrepared) {
  }

  @Override
  public void unhold() {
  }

  @Override
  public void stopAll(final Action0 onStopped) {
  }
}
