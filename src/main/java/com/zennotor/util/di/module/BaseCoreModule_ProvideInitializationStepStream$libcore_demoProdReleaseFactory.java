/*
 * Turns an InitializationStateProvider into an Observable of InitializationStep through
 * BaseCoreModule. The factory holds a provider for the state object. Each get resolves it, passes
 * it to the module and checks that the resulting stream is not null. The static proxy lets a
 * caller pass the state object directly.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;

import strings.StringLookup;

public final class BaseCoreModule_ProvideInitializationStepStream$libcore_demoProdReleaseFactory implements Factory<Observable<InitializationStateProvider.InitializationStep>> {
  private final BaseCoreModule module;

  /**
   * Despite its name, this field is a Provider that get resolves on each call, not the state
   * object itself.
   */
  private final Provider<InitializationStateProvider> initializationStateProvider;

  public BaseCoreModule_ProvideInitializationStepStream$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<InitializationStateProvider> initializationStateProvider) {
    this.module = module;
    this.initializationStateProvider = initializationStateProvider;
  }

  @Override
  public Observable<InitializationStateProvider.InitializationStep> get() {
    return Preconditions.checkNotNull(module.provideInitializationStepStream$libcore_demoProdRelease(initializationStateProvider.get()), StringLookup.lookup(19430));
  }

  public static BaseCoreModule_ProvideInitializationStepStream$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<InitializationStateProvider> initializationStateProvider) {
    return new BaseCoreModule_ProvideInitializationStepStream$libcore_demoProdReleaseFactory(module, initializationStateProvider);
  }

  public static Observable<InitializationStateProvider.InitializationStep> proxyProvideInitializationStepStream$libcore_demoProdRelease(
      BaseCoreModule instance, InitializationStateProvider initializationStateProvider) {
    // In this form the caller supplies the state object, so no provider is consulted.
    return Preconditions.checkNotNull(instance.provideInitializationStepStream$libcore_demoProdRelease(initializationStateProvider), StringLookup.lookup(19429));
  }
}
