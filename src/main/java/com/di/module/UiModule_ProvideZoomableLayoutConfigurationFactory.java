/*
 * Supplies an IZoomableLayoutConfiguration by asking a held UiModule for it, so get and the static
 * provide method both end in the module's provideZoomableLayoutConfiguration call.
 */
package com.di.module;

import com.zennotor.libraries.zoomableconstraintlayout.IZoomableLayoutConfiguration;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

@ScopeMetadata("com.di.LibuiScope")
@QualifierMetadata
@DaggerGenerated
public final class UiModule_ProvideZoomableLayoutConfigurationFactory implements Factory<IZoomableLayoutConfiguration> {
  /**
   * Module that builds each value; get keeps nothing between calls and asks the module again every
   * time.
   */
  private final UiModule module;

  public UiModule_ProvideZoomableLayoutConfigurationFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public IZoomableLayoutConfiguration get() {
    return provideZoomableLayoutConfiguration(module);
  }

  public static UiModule_ProvideZoomableLayoutConfigurationFactory create(UiModule module) {
    return new UiModule_ProvideZoomableLayoutConfigurationFactory(module);
  }

  public static IZoomableLayoutConfiguration provideZoomableLayoutConfiguration(UiModule instance) {
    // checkNotNullFromProvides makes a null returned by the module fail here instead of later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideZoomableLayoutConfiguration());
  }
}
