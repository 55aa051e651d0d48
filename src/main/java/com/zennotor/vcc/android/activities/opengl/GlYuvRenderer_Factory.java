/*
 * Supplies GlYuvRenderer instances to the dependency graph. get() builds a renderer from the
 * context its provider yields, then sets the statistics aggregator through
 * GlYuvRenderer_MembersInjector, so each call returns a new, injected renderer.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Builds a GlYuvRenderer for the context and injects its statistics aggregator.
 */
public final class GlYuvRenderer_Factory implements Factory<GlYuvRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public GlYuvRenderer_Factory(Provider<Context> contextProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    this.contextProvider = contextProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
  }

  @Override
  public GlYuvRenderer get() {
    // The aggregator is set only after construction, so the renderer's constructor cannot see it;
    // only code running after get() returns does.
    GlYuvRenderer instance = new GlYuvRenderer(contextProvider.get());
    GlYuvRenderer_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    return instance;
  }

  public static GlYuvRenderer_Factory create(Provider<Context> contextProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    return new GlYuvRenderer_Factory(contextProvider, vccStatisticsAggregatorProvider);
  }

  /**
   * Builds a renderer without any aggregator, so a caller of this method has to inject it
   * separately.
   */
  public static GlYuvRenderer newGlYuvRenderer(Context context) {
    return new GlYuvRenderer(context);
  }
}
