/*
 * Builds LivebankAndroidBroadcastManagerWrapper objects from an Android Context and the client
 * application configuration. Both are taken from providers at the moment get() runs. get() creates
 * a new wrapper on every call, and create() is a static equivalent of the constructor.
 */
package com.zennotor.vcc.android.communication;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankAndroidBroadcastManagerWrapper_Factory implements Factory<LivebankAndroidBroadcastManagerWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider;

  public LivebankAndroidBroadcastManagerWrapper_Factory(Provider<Context> contextProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
  }

  @Override
  public LivebankAndroidBroadcastManagerWrapper get() {
    // The context provider is queried before the configuration provider because Java evaluates
    // arguments left to right. Nothing is cached here, so each call may receive fresh values from
    // either provider.
    return new LivebankAndroidBroadcastManagerWrapper(contextProvider.get(), clientConfigurationProvider.get());
  }

  public static LivebankAndroidBroadcastManagerWrapper_Factory create(
      Provider<Context> contextProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider) {
    return new LivebankAndroidBroadcastManagerWrapper_Factory(contextProvider, clientConfigurationProvider);
  }
}
