/*
 * Supplies the Android SensorManager that UiModule.provideSensorManager returns for a Context
 * taken from contextProvider, through get() or through a static proxy given the module and Context
 * directly.
 */
package com.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import proxy.StringLookup;

public final class UiModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvideSensorManagerFactory(UiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // The Context is resolved and the module called on each get(), with no caching here, and the
    // returned manager is passed through Preconditions.checkNotNull with a StringLookup message.
    return Preconditions.checkNotNull(module.provideSensorManager(contextProvider.get()), StringLookup.get(16863));
  }

  public static UiModule_ProvideSensorManagerFactory create(UiModule module,
      Provider<Context> contextProvider) {
    return new UiModule_ProvideSensorManagerFactory(module, contextProvider);
  }

  public static SensorManager proxyProvideSensorManager(UiModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSensorManager(context), StringLookup.get(16862));
  }
}
