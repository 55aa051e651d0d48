/*
 * Sets the client application configuration field of a LivebankVersionDebugView from one stored
 * Provider. The constructor and create only keep the provider. injectMembers fetches a value with
 * get and hands it to the static injectClientAppConfig, which assigns the view's field directly.
 */
package com.zennotor.vcc.android.view.debugview;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankVersionDebugView_MembersInjector implements MembersInjector<LivebankVersionDebugView> {
  private final Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider;

  public LivebankVersionDebugView_MembersInjector(
      Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider) {
    this.clientAppConfigProvider = clientAppConfigProvider;
  }

  public static MembersInjector<LivebankVersionDebugView> create(
      Provider<IClientApplicationConfigurationProvider> clientAppConfigProvider) {
    return new LivebankVersionDebugView_MembersInjector(clientAppConfigProvider);
  }

  @Override
  public void injectMembers(LivebankVersionDebugView instance) {
    injectClientAppConfig(instance, clientAppConfigProvider.get());
  }

  /**
   * Usable on its own to assign an already obtained value; the argument is written as given, with
   * no null check.
   */
  public static void injectClientAppConfig(
      LivebankVersionDebugView instance,
      IClientApplicationConfigurationProvider clientAppConfig) {
    instance.clientAppConfig = clientAppConfig;
  }
}
