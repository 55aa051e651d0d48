/*
 * Creates LivebankKycComponent instances from five providers: an Observable stream of
 * KnowYourCustomerEvent, a KycListenerHandler, an IKnowYourCustomerService, an
 * InteractionNavigatorProvider and a Gson instance. The providers are stored untouched and
 * resolved only inside get(), in that order. Each call produces a new component.
 */
package com.zennotor.vcc.android.feature.kyc.component;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.gson.Gson;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.kyc.listener.KycListenerHandler;
import com.zennotor.vcc.shared.communication.service.IKnowYourCustomerService;

public final class LivebankKycComponent_Factory implements Factory<LivebankKycComponent> {
  /**
   * Supplies the event stream itself, not individual events. The component receives the Observable
   * that the provider returns at get() time, and nothing in this class subscribes to it.
   */
  private final Provider<Observable<KnowYourCustomerEvent>> kycEventStreamProvider;

  private final Provider<KycListenerHandler> listenersHandlerProvider;

  private final Provider<IKnowYourCustomerService> knowYourCustomerServiceProvider;

  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  /**
   * The Gson instance is passed to the component as it comes from the provider; this class applies
   * no configuration to it.
   */
  private final Provider<Gson> gsonProvider;

  public LivebankKycComponent_Factory(Provider<Observable<KnowYourCustomerEvent>> kycEventStreamProvider,
      Provider<KycListenerHandler> listenersHandlerProvider,
      Provider<IKnowYourCustomerService> knowYourCustomerServiceProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<Gson> gsonProvider) {
    this.kycEventStreamProvider = kycEventStreamProvider;
    this.listenersHandlerProvider = listenersHandlerProvider;
    this.knowYourCustomerServiceProvider = knowYourCustomerServiceProvider;
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LivebankKycComponent get() {
    // Arguments are evaluated left to right, so if the event-stream provider throws, none of the
    // other four providers is called and no component is built.
    return new LivebankKycComponent(kycEventStreamProvider.get(), listenersHandlerProvider.get(), knowYourCustomerServiceProvider.get(), interactionNavigatorProvider.get(), gsonProvider.get());
  }

  public static LivebankKycComponent_Factory create(
      Provider<Observable<KnowYourCustomerEvent>> kycEventStreamProvider,
      Provider<KycListenerHandler> listenersHandlerProvider,
      Provider<IKnowYourCustomerService> knowYourCustomerServiceProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<Gson> gsonProvider) {
    return new LivebankKycComponent_Factory(kycEventStreamProvider, listenersHandlerProvider, knowYourCustomerServiceProvider, interactionNavigatorProvider, gsonProvider);
  }
}
