/*
 * Supplies MemoryUtils from BaseCoreModule's no-argument method. A factory instance's get() and
 * the static proxy, which takes the module as a parameter, both reach it. Both paths run the
 * result through Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.util.device.MemoryUtils;

import strings.StringLookup;

public final class BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory implements Factory<MemoryUtils> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideMemoryUtils$libcore_demoProdReleaseFactory(module);
  }

  public static MemoryUtils proxyProvideMemoryUtils$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideMemoryUtils$libcore_demoProdRelease(), StringLookup.lookup(17624));
  }

  @Override
  public MemoryUtils get() {
    // This factory keeps no copy of the result, so each call goes back to the module method.
    return Preconditions.checkNotNull(module.provideMemoryUtils$libcore_demoProdRelease(), StringLookup.lookup(17625));
  }
}
