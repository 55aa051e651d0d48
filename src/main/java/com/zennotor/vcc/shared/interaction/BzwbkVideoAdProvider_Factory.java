/*
 * Creates BzwbkVideoAdProvider objects for dependency injection from four providers: the
 * routing-result event stream, authentication events, client application configuration and the
 * session object. Values are pulled only when get runs, and each get builds a new object.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

public final class BzwbkVideoAdProvider_Factory implements Factory<BzwbkVideoAdProvider> {
  private final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  private final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  public BzwbkVideoAdProvider_Factory(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public BzwbkVideoAdProvider get() {
    // Each provider is queried once per call, in constructor argument order; the factory keeps no
    // reference to the object it returns and does not reuse it.
    return new BzwbkVideoAdProvider(notifyRoutingResultEventStreamProvider.get(), authenticationEventsProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  public static BzwbkVideoAdProvider_Factory create(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    // Static helper equivalent to the constructor, so callers can build the factory without naming
    // it directly.
    return new BzwbkVideoAdProvider_Factory(notifyRoutingResultEventStreamProvider, authenticationEventsProvider, clientApplicationConfigurationProvider, sessionObjectProvider);
  }
}
