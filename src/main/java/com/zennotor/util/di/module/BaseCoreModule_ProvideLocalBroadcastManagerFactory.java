/*
 * Supplies a LocalBroadcastManager that BaseCoreModule builds from a Context. get() pulls the
 * Context from its provider on each call. The static proxy takes the module and a Context
 * directly, so a caller can skip the provider.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import strings.StringLookup;

public final class BaseCoreModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final BaseCoreModule module;

  private final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideLocalBroadcastManagerFactory(BaseCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static BaseCoreModule_ProvideLocalBroadcastManagerFactory create(BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager proxyProvideLocalBroadcastManager(BaseCoreModule instance, Context context) {
    // Makes the same module call as get(), but the Context is passed in rather than taken from
    // contextProvider. The result is checked for null before it is returned.
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(context), StringLookup.lookup(22605));
  }

  @Override
  public LocalBroadcastManager get() {
    // Nothing is cached: every get() asks the provider for a Context and calls the module again.
    return Preconditions.checkNotNull(module.provideLocalBroadcastManager(contextProvider.get()), StringLookup.lookup(22606));
  }
}
