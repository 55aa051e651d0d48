/*
 * Wraps BaseCoreModule's InitializationStateProvider method as a Factory with no dependencies. get
 * calls the module and checks that the provider it returns is not null, and the static proxy does
 * the same on a module passed in. InitializationStateProvider is the type that the
 * initialization-step stream factory passes to its own module method.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory implements Factory<InitializationStateProvider> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public InitializationStateProvider get() {
    return Preconditions.checkNotNull(module.provideInitializationState$libcore_demoProdRelease(), StringLookup.lookup(6527));
  }

  public static BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory(module);
  }

  public static InitializationStateProvider proxyProvideInitializationState$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideInitializationState$libcore_demoProdRelease(), StringLookup.lookup(6526));
  }
}
