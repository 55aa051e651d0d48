/*
 * Builds UserGlobalInactivityBroadcaster from two stored providers: the external app communication
 * API and the lifecycle app state component. Each get() call resolves both providers and passes
 * the results to the broadcaster's constructor.
 */
package com.zennotor.vcc.android.components.inactivity;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;

public final class UserGlobalInactivityBroadcaster_Factory implements Factory<UserGlobalInactivityBroadcaster> {
  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  private final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public UserGlobalInactivityBroadcaster_Factory(
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider) {
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
  }

  @Override
  public UserGlobalInactivityBroadcaster get() {
    // The external API provider is queried first, then the lifecycle provider. If the first
    // throws, the second is never called.
    return new UserGlobalInactivityBroadcaster(externalAppCommunicationApiProvider.get(), lifecycleAppStateComponentProvider.get());
  }

  public static UserGlobalInactivityBroadcaster_Factory create(
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider) {
    return new UserGlobalInactivityBroadcaster_Factory(externalAppCommunicationApiProvider, lifecycleAppStateComponentProvider);
  }
}
