/*
 * Builds an Ion instance from BaseCoreModule using two inputs, a Gson and an InteractionConfig,
 * each held as a Provider. get resolves both providers, gsonProvider first, calls the module with
 * them and checks that the Ion is not null. The static proxy takes both values already resolved.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.gson.Gson;
import com.gartenix.ion.Ion;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import strings.StringLookup;

public final class BaseCoreModule_ProvideIonFactory implements Factory<Ion> {
  private final BaseCoreModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<InteractionConfig> configProvider;

  public BaseCoreModule_ProvideIonFactory(BaseCoreModule module, Provider<Gson> gsonProvider,
      Provider<InteractionConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Ion get() {
    // Java evaluates arguments left to right, so if gsonProvider throws, configProvider is never
    // called.
    return Preconditions.checkNotNull(module.provideIon(gsonProvider.get(), configProvider.get()), StringLookup.lookup(33704));
  }

  public static BaseCoreModule_ProvideIonFactory create(BaseCoreModule module,
      Provider<Gson> gsonProvider, Provider<InteractionConfig> configProvider) {
    return new BaseCoreModule_ProvideIonFactory(module, gsonProvider, configProvider);
  }

  public static Ion proxyProvideIon(BaseCoreModule instance, Gson gson, InteractionConfig config) {
    return Preconditions.checkNotNull(instance.provideIon(gson, config), StringLookup.lookup(33703));
  }
}
