/*
 * Dependency-injection factory for LivebankWebRtcInitializer, built from fourteen providers
 * covering the WebRtc provider and signalling, video state and stream readiness helpers, the
 * WebRtcObject, Android Context and video streaming configuration. The rest are sender and
 * receiver creators, a room active-parties event stream, the TURN URL manager, upgrade controller,
 * screen-sharing capturer and memory utilities. create and the constructor only keep the
 * providers. get resolves each one in declaration order and constructs a fresh initializer.
 */
package com.zennotor.vcc.android.webrtc;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.device.MemoryUtils;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;

/**
 * Shares several provider types with the controller factory, such as signalling, stream readiness,
 * TURN URLs and WebRtcObject; scope decides whether both receive the same instances.
 */
public final class LivebankWebRtcInitializer_Factory implements Factory<LivebankWebRtcInitializer> {
  /**
   * Holds a Provider of IWebRtcProvider despite the field name; get calls it once per initializer.
   */
  private final Provider<IWebRtcProvider> webRtcProvider;

  private final Provider<WebRtcSignalling> webRtcSignallingProvider;

  /**
   * Video state helper provider, third argument of the initializer.
   */
  private final Provider<WebRtcVideoStateHelper> videoStateHelperProvider;

  private final Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider;

  private final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * Android Context provider; the Context is fetched only when get runs, so the factory keeps no
   * Context field of its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<VideoStreamingConfig> videoStreamingConfigProvider;

  /**
   * Sender and receiver creator providers, passed adjacently as the eighth and ninth arguments.
   */
  private final Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider;

  private final Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider;

  /**
   * Provider of the Observable of room active-parties changes; one stream is fetched per get call.
   */
  private final Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider;

  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  private final Provider<UpgradeController> upgradeControllerProvider;

  /**
   * Typed as the ScreenSharingCapturer abstraction; which implementation is supplied is decided by
   * the provider binding, not by this factory.
   */
  private final Provider<ScreenSharingCapturer> screenSharingCapturerProvider;

  /**
   * Memory utilities provider, last initializer argument.
   */
  private final Provider<MemoryUtils> memoryUtilsProvider;

  /**
   * Stores providers without resolving or null-checking them; a null provider fails only on the
   * first get.
   */
  public LivebankWebRtcInitializer_Factory(
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<Context> contextProvider,
      Provider<VideoStreamingConfig> videoStreamingConfigProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<ScreenSharingCapturer> screenSharingCapturerProvider,
      Provider<MemoryUtils> memoryUtilsProvider) {
    // Assignments only; field order matches the parameter order used by get.
    this.webRtcProvider = webRtcProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.videoStateHelperProvider = videoStateHelperProvider;
    this.webRtcStreamReadinessHandlerProvider = webRtcStreamReadinessHandlerProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.contextProvider = contextProvider;
    this.videoStreamingConfigProvider = videoStreamingConfigProvider;
    this.webRtcSenderCreatorProvider = webRtcSenderCreatorProvider;
    this.webRtcReceiverCreatorProvider = webRtcReceiverCreatorProvider;
    this.roomActivePartiesCollectionChangedEventStreamProvider = roomActivePartiesCollectionChangedEventStreamProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.screenSharingCapturerProvider = screenSharingCapturerProvider;
    this.memoryUtilsProvider = memoryUtilsProvider;
  }

  @Override
  public LivebankWebRtcInitializer get() {
    // Positional arguments follow the initializer constructor's parameter order; any provider that
    // throws stops construction and propagates out of get.
    return new LivebankWebRtcInitializer(
        webRtcProvider.get(),
        webRtcSignallingProvider.get(),
        videoStateHelperProvider.get(),
        webRtcStreamReadinessHandlerProvider.get(),
        webRtcObjectProvider.get(),
        contextProvider.get(),
        videoStreamingConfigProvider.get(),
        webRtcSenderCreatorProvider.get(),
        webRtcReceiverCreatorProvider.get(),
        roomActivePartiesCollectionChangedEventStreamProvider.get(),
        webRtcTurnUrlManagerProvider.get(),
        upgradeControllerProvider.get(),
        screenSharingCapturerProvider.get(),
        memoryUtilsProvider.get());
  }

  /**
   * Static way to build the factory, identical to the constructor with the providers in the same
   * order.
   */
  public static LivebankWebRtcInitializer_Factory create(
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<Context> contextProvider,
      Provider<VideoStreamingConfig> videoStreamingConfigProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<ScreenSharingCapturer> screenSharingCapturerProvider,
      Provider<MemoryUtils> memoryUtilsProvider) {
    return new LivebankWebRtcInitializer_Factory(
        webRtcProvider,
        webRtcSignallingProvider,
        videoStateHelperProvider,
        webRtcStreamReadinessHandlerProvider,
        webRtcObjectProvider,
        contextProvider,
        videoStreamingConfigProvider,
        webRtcSenderCreatorProvider,
        webRtcReceiverCreatorProvider,
        roomActivePartiesCollectionChangedEventStreamProvider,
        webRtcTurnUrlManagerProvider,
        upgradeControllerProvider,
        screenSharingCapturerProvider,
        memoryUtilsProvider);
  }
}
