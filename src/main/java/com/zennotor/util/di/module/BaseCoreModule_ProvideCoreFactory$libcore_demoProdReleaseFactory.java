/*
 * Wraps BaseCoreModule's core-factory method as a Factory. create stores the module, and each get
 * call asks the module for a BaseCoreFactory and checks that the result is not null. The static
 * proxy method makes the same call on a module the caller passes in, without building a factory.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.util.di.factory.BaseCoreFactory;

import strings.StringLookup;

public final class BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory implements Factory<BaseCoreFactory> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public BaseCoreFactory get() {
    return Preconditions.checkNotNull(module.provideCoreFactory$libcore_demoProdRelease(), StringLookup.lookup(12908));
  }

  public static BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Needs no factory instance, but instance must be non-null or the call throws before the module
   * runs.
   */
  public static BaseCoreFactory proxyProvideCoreFactory$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideCoreFactory$libcore_demoProdRelease(), StringLookup.lookup(12907));
  }
}
