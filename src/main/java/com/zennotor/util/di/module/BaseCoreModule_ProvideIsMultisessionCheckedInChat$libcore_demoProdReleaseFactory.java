/*
 * Supplies a Boolean by asking the shared BaseCoreModule to derive it from a BaseCoreFactory. The
 * BaseCoreFactory is fetched from its provider on each get() call, and create() builds this
 * factory from the same two inputs.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.util.di.factory.BaseCoreFactory;

public final class BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory implements Factory<Boolean> {
  private final BaseCoreModule module;

  private final Provider<BaseCoreFactory> coreFactoryProvider;

  public BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory(BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
    this.module = module;
    this.coreFactoryProvider = coreFactoryProvider;
  }

  public static BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory create(BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
    return new BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory(module, coreFactoryProvider);
  }

  @Override
  public Boolean get() {
    // Unlike the other factories in this package, the module's result is returned without a
    // non-null check, so a null Boolean would reach the caller.
    return module.provideIsMultisessionCheckedInChat$libcore_demoProdRelease(coreFactoryProvider.get());
  }
}
