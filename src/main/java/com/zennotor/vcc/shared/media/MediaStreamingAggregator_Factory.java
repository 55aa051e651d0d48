/*
 * Factory for MediaStreamingAggregator; it has no dependencies, so a single shared factory
 * instance serves every caller.
 */
package com.zennotor.vcc.shared.media;

import com.gartenix.dagger.internal.Factory;

public final class MediaStreamingAggregator_Factory implements Factory<MediaStreamingAggregator> {
  private static final MediaStreamingAggregator_Factory INSTANCE = new MediaStreamingAggregator_Factory();

  public static MediaStreamingAggregator_Factory create() {
    return INSTANCE;
  }

  @Override
  public MediaStreamingAggregator get() {
    // Builds a new aggregator on each call; any singleton reuse has to come from the injection
    // graph, not from here.
    return new MediaStreamingAggregator();
  }
}
