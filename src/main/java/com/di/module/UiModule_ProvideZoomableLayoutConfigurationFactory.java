package com.di.module;

import com.zennotor.libraries.zoomableconstraintlayout.IZoomableLayoutConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies; every get() asks the module for the configuration again, so this class keeps no
 * instance.
 */
@ScopeMetadata("com.di.LibuiScope")
@QualifierMetadata
@DaggerGenerated
public final class UiModule_ProvideZoomableLayoutConfigurationFactory implements Factory<IZoomableLayoutConfiguration> {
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
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideZoomableLayoutConfiguration());
  }
}
