/*
 * Supplies a ProximityWakelockHelper by handing a Context from contextProvider to
 * UiModule.provideProximityWakelockHelper, through get() or through the static proxy that takes
 * the module and Context directly.
 */
package com.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;

import proxy.StringLookup;

public final class UiModule_ProvideProximityWakelockHelperFactory implements Factory<ProximityWakelockHelper> {
  private final UiModule module;

  private final Provider<Context> contextProvider;

  public UiModule_ProvideProximityWakelockHelperFactory(UiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProximityWakelockHelper get() {
    // Nothing is stored between calls, so every get() resolves the Context again and asks the
    // module for a helper, whose result passes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(module.provideProximityWakelockHelper(contextProvider.get()), StringLookup.get(11121));
  }

  public static UiModule_ProvideProximityWakelockHelperFactory create(UiModule module,
      Provider<Context> contextProvider) {
    return new UiModule_ProvideProximityWakelockHelperFactory(module, contextProvider);
  }

  public static ProximityWakelockHelper proxyProvideProximityWakelockHelper(UiModule instance,
      Context context) {
    // Performs the same call and check as get() with caller-supplied arguments and a different
    // StringLookup key.
    return Preconditions.checkNotNull(instance.provideProximityWakelockHelper(context), StringLookup.get(11120));
  }
}
