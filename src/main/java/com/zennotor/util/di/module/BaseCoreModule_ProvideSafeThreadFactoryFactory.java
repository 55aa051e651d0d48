/*
 * Supplies an ISafeThreadFactory from BaseCoreModule's no-argument method. It can be reached
 * through get() on an instance or through the static proxy that takes the module.
 * Preconditions.checkNotNull wraps both results.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.util.threading.ISafeThreadFactory;

import strings.StringLookup;

public final class BaseCoreModule_ProvideSafeThreadFactoryFactory implements Factory<ISafeThreadFactory> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideSafeThreadFactoryFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideSafeThreadFactoryFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideSafeThreadFactoryFactory(module);
  }

  public static ISafeThreadFactory proxyProvideSafeThreadFactory(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSafeThreadFactory(), StringLookup.lookup(12203));
  }

  @Override
  public ISafeThreadFactory get() {
    // Holds no state beyond the module, so each call delegates to the module again without
    // caching.
    return Preconditions.checkNotNull(module.provideSafeThreadFactory(), StringLookup.lookup(12204));
  }
}
