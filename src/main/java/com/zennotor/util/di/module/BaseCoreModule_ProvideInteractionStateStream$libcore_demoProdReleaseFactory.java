/*
 * Derives an Observable of InteractionObjectState from an InteractionStateProvider using
 * BaseCoreModule. The factory stores the module and a provider of the state source. Every get
 * resolves that source, hands it to the module and checks that the returned Observable is not
 * null. The static proxy makes the same module call with a state source the caller already holds.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

import strings.StringLookup;

public final class BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory implements Factory<Observable<InteractionObjectState>> {
  private final BaseCoreModule module;

  /**
   * This is a Provider, not the state source: it is asked again on each get, and nothing here
   * keeps the last value.
   */
  private final Provider<InteractionStateProvider> interactionStateProvider;

  public BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<InteractionStateProvider> interactionStateProvider) {
    this.module = module;
    this.interactionStateProvider = interactionStateProvider;
  }

  @Override
  public Observable<InteractionObjectState> get() {
    // A null from the module fails here, before any subscriber sees the stream.
    return Preconditions.checkNotNull(module.provideInteractionStateStream$libcore_demoProdRelease(interactionStateProvider.get()), StringLookup.lookup(12255));
  }

  public static BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<InteractionStateProvider> interactionStateProvider) {
    return new BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory(module, interactionStateProvider);
  }

  public static Observable<InteractionObjectState> proxyProvideInteractionStateStream$libcore_demoProdRelease(
      BaseCoreModule instance, InteractionStateProvider interactionStateProvider) {
    return Preconditions.checkNotNull(instance.provideInteractionStateStream$libcore_demoProdRelease(interactionStateProvider), StringLookup.lookup(12254));
  }
}
