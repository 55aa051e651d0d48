/*
 * Assembles LivebankOLPComponent objects for dependency injection from five providers: the online
 * legitimation event stream, the start-request event stream, the interaction navigator provider,
 * the client operation service and the media provider. The constructor and create() only store
 * these providers, and nothing is resolved until get() runs. Each get() call resolves all five and
 * passes the results by position to a new component. As a result, components share only what the
 * providers themselves choose to return again.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.business.IVccMediaProvider;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

public final class LivebankOLPComponent_Factory implements Factory<LivebankOLPComponent> {
  /**
   * Resolved lazily in get(), and the stream it yields becomes the component's first constructor
   * argument, ahead of the start-request stream.
   */
  private final Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider;

  private final Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider;

  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<IVccMediaProvider> mediaProvider;

  public LivebankOLPComponent_Factory(
      Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider,
      Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IVccMediaProvider> mediaProvider) {
    this.onlineLegitimationEventStreamProvider = onlineLegitimationEventStreamProvider;
    this.onlineLegitimationStartRequestEventStreamProvider = onlineLegitimationStartRequestEventStreamProvider;
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.mediaProvider = mediaProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same five providers in the same order,
   * and each call returns a separate factory.
   */
  public static LivebankOLPComponent_Factory create(
      Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider,
      Provider<Observable<OnlineLegitimationStartRequestEvent>> onlineLegitimationStartRequestEventStreamProvider,
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<IVccMediaProvider> mediaProvider) {
    return new LivebankOLPComponent_Factory(onlineLegitimationEventStreamProvider, onlineLegitimationStartRequestEventStreamProvider, interactionNavigatorProvider, clientOperationServiceProvider, mediaProvider);
  }

  /**
   * A new component is built on every call, with the providers queried left to right. If one
   * throws, the later ones are skipped and the exception reaches the caller without a component.
   */
  @Override
  public LivebankOLPComponent get() {
    return new LivebankOLPComponent(onlineLegitimationEventStreamProvider.get(), onlineLegitimationStartRequestEventStreamProvider.get(), interactionNavigatorProvider.get(), clientOperationServiceProvider.get(), mediaProvider.get());
  }
}
