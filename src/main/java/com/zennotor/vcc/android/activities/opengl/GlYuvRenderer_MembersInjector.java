/*
 * Sets the statistics aggregator on a renderer that already exists. injectMembers pulls a value
 * from the provider on each call, while the static injectVccStatisticsAggregator takes the value
 * directly; GlYuvRenderer_Factory shares that static method.
 */
package com.zennotor.vcc.android.activities.opengl;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Sets the injected statistics aggregator on an existing renderer.
 */
public final class GlYuvRenderer_MembersInjector implements MembersInjector<GlYuvRenderer> {
  private final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public GlYuvRenderer_MembersInjector(Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
  }

  public static MembersInjector<GlYuvRenderer> create(
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    return new GlYuvRenderer_MembersInjector(vccStatisticsAggregatorProvider);
  }

  @Override
  public void injectMembers(GlYuvRenderer instance) {
    injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
  }

  public static void injectVccStatisticsAggregator(GlYuvRenderer instance,
      IVccStatisticsAggregator vccStatisticsAggregator) {
    // Writes the renderer's field directly, so the field has to stay visible to this package; a
    // second call replaces the earlier aggregator.
    instance.vccStatisticsAggregator = vccStatisticsAggregator;
  }
}
