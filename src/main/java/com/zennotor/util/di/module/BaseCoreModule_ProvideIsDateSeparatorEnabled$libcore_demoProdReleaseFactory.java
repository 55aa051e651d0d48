/*
 * Supplies a Boolean flag from BaseCoreModule's date-separator method, computed from the
 * BaseCoreFactory that coreFactoryProvider returns at call time. The class has only create and
 * get, and get passes the module's value through without a null check, in the same shape as the
 * neighbouring flag factory.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.di.factory.BaseCoreFactory;

public final class BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory implements Factory<Boolean> {
  private final BaseCoreModule module;

  private final Provider<BaseCoreFactory> coreFactoryProvider;

  public BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
    this.module = module;
    this.coreFactoryProvider = coreFactoryProvider;
  }

  @Override
  public Boolean get() {
    // The provider is read first and then the module is called. Nothing is cached between calls.
    return module.provideIsDateSeparatorEnabled$libcore_demoProdRelease(coreFactoryProvider.get());
  }

  public static BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
    return new BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory(module, coreFactoryProvider);
  }
}
