/*
 * Creates LivebankNotificationSound objects from a Context provider and a client application
 * configuration provider. Both are resolved on each get(), which returns a new instance every
 * time.
 */
package com.zennotor.vcc.android.components.sound;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankNotificationSound_Factory implements Factory<LivebankNotificationSound> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * Keeps both providers unresolved until get(), so building the factory does not touch the
   * Context.
   */
  public LivebankNotificationSound_Factory(Provider<Context> applicationContextProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  public static LivebankNotificationSound_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new LivebankNotificationSound_Factory(applicationContextProvider, clientApplicationConfigurationProvider);
  }

  @Override
  public LivebankNotificationSound get() {
    // The Context is resolved before the configuration, matching the constructor's parameter
    // order. No value is reused between calls.
    return new LivebankNotificationSound(applicationContextProvider.get(), clientApplicationConfigurationProvider.get());
  }
}
