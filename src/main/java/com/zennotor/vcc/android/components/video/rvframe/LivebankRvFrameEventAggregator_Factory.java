/*
 * Supplies LivebankRvFrameEventAggregator objects that need no dependencies, so the factory holds
 * no state and one shared factory instance serves every caller.
 */
package com.zennotor.vcc.android.components.video.rvframe;

import com.gartenix.dagger.internal.Factory;

public final class LivebankRvFrameEventAggregator_Factory implements Factory<LivebankRvFrameEventAggregator> {
  /**
   * Shared instance returned by create(); get() still constructs a fresh aggregator on each call.
   */
  private static final LivebankRvFrameEventAggregator_Factory INSTANCE = new LivebankRvFrameEventAggregator_Factory();

  @Override
  public LivebankRvFrameEventAggregator get() {
    return new LivebankRvFrameEventAggregator();
  }

  public static LivebankRvFrameEventAggregator_Factory create() {
    return INSTANCE;
  }
}
