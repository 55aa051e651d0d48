/*
 * Dependency-injection factory that assembles a LivebankWebRtcController from sixteen providers:
 * signalling, initialization and interaction-type event streams, readiness, compatibility and TURN
 * URL helpers, configuration and statistics sources, the WebRtc provider, initializer, signalling,
 * WebRtcObject and presenter, and the session and interaction objects. The constructor and create
 * only store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider in a fixed order and passes them straight to the controller's constructor. Each get
 * call yields a new controller, while sharing of dependencies depends on how each provider is
 * scoped.
 */
package com.zennotor.vcc.android.webrtc;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;

/**
 * The factory holds no state other than its providers.
 */
public final class LivebankWebRtcController_Factory implements Factory<LivebankWebRtcController> {
  /**
   * The three event-stream providers come first, matching the first three controller constructor
   * parameters.
   */
  private final Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider;

  private final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  private final Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider;

  /**
   * Readiness handler, compatibility test and TURN URL manager providers; the readiness handler
   * and TURN URL manager types are also requested by the initializer factory.
   */
  private final Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider;

  private final Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider;

  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  /**
   * Configuration sources: client application configuration, interaction configuration and
   * rapid-adaptation statistics, each resolved once per get call.
   */
  private final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  /**
   * Despite its name, this field holds a Provider of IWebRtcProvider, not the IWebRtcProvider
   * itself; get calls it to obtain one.
   */
  private final Provider<IWebRtcProvider> webRtcProvider;

  /**
   * Holds the provider of WebRtcInitializer passed as the eleventh controller argument.
   */
  private final Provider<WebRtcInitializer> webrtcInitializerProvider;

  private final Provider<WebRtcSignalling> webRtcSignallingProvider;

  /**
   * The same WebRtcObject provider type also feeds the presenter and screen-sharing capturer
   * factories; whether they receive one instance is decided by the provider's scope, not here.
   */
  private final Provider<WebRtcObject> webRtcObjectProvider;

  private final Provider<WebRtcPresenter> webRtcPresenterProvider;

  /**
   * Session and interaction objects are the last two constructor arguments of the controller.
   */
  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<InteractionObject> interactionObjectProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider surfaces
   * only as a NullPointerException on the first get.
   */
  public LivebankWebRtcController_Factory(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcInitializer> webrtcInitializerProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionObject> interactionObjectProvider) {
    // Plain field assignments; the parameter order mirrors the controller constructor so get can
    // pass values in the same sequence.
    this.sendWebRtcSignallingDataEventStreamProvider = sendWebRtcSignallingDataEventStreamProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionTypeChangedEventStreamProvider = interactionTypeChangedEventStreamProvider;
    this.webRtcStreamReadinessHandlerProvider = webRtcStreamReadinessHandlerProvider;
    this.webRtcCompatibilityTestProvider = webRtcCompatibilityTestProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.webRtcProvider = webRtcProvider;
    this.webrtcInitializerProvider = webrtcInitializerProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankWebRtcController get() {
    // Values are passed positionally in the controller constructor's parameter order, one get per
    // provider per call; a provider that throws aborts construction and no controller is returned.
    return new LivebankWebRtcController(
        sendWebRtcSignallingDataEventStreamProvider.get(),
        interactionInitializedEventStreamProvider.get(),
        interactionTypeChangedEventStreamProvider.get(),
        webRtcStreamReadinessHandlerProvider.get(),
        webRtcCompatibilityTestProvider.get(),
        webRtcTurnUrlManagerProvider.get(),
        clientApplicationConfigurationProvider.get(),
        interactionConfigProvider.get(),
        rapidAdaptationStatisticsProvider.get(),
        webRtcProvider.get(),
        webrtcInitializerProvider.get(),
        webRtcSignallingProvider.get(),
        webRtcObjectProvider.get(),
        webRtcPresenterProvider.get(),
        sessionObjectProvider.get(),
        interactionObjectProvider.get());
  }

  /**
   * Static entry point for building the factory, equivalent to calling the constructor with the
   * providers in the same order.
   */
  public static LivebankWebRtcController_Factory create(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcInitializer> webrtcInitializerProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionObject> interactionObjectProvider) {
    return new LivebankWebRtcController_Factory(
        sendWebRtcSignallingDataEventStreamProvider,
        interactionInitializedEventStreamProvider,
        interactionTypeChangedEventStreamProvider,
        webRtcStreamReadinessHandlerProvider,
        webRtcCompatibilityTestProvider,
        webRtcTurnUrlManagerProvider,
        clientApplicationConfigurationProvider,
        interactionConfigProvider,
        rapidAdaptationStatisticsProvider,
        webRtcProvider,
        webrtcInitializerProvider,
        webRtcSignallingProvider,
        webRtcObjectProvider,
        webRtcPresenterProvider,
        sessionObjectProvider,
        interactionObjectProvider);
  }
}
