/*
 * Dependency-injection factory for LivebankPresentationChatController that holds five Providers
 * rather than the dependencies themselves. Nothing is resolved when the factory is built; each
 * get() call resolves all five and passes them to the controller in a fixed order: screen-sharing
 * start stream, signalling, TURN URL manager, video component, interaction object. No controller
 * is cached here, so every get() yields a new one.
 */
package com.zennotor.vcc.android.interaction.presentation;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingStartEvent;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankPresentationChatController_Factory implements Factory<LivebankPresentationChatController> {
  /**
   * Yields the Observable of client screen-sharing start events. The Observable is fetched only
   * inside get(), so a provider that builds a new stream per call gives each controller its own
   * stream.
   */
  private final Provider<Observable<ClientScreenSharingStartEvent>> clientScreenSharingStartEventProvider;

  private final Provider<WebRtcSignalling> webRtcSignallingProvider;

  private final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankPresentationChatController_Factory(
      Provider<Observable<ClientScreenSharingStartEvent>> clientScreenSharingStartEventProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.clientScreenSharingStartEventProvider = clientScreenSharingStartEventProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  public static LivebankPresentationChatController_Factory create(
      Provider<Observable<ClientScreenSharingStartEvent>> clientScreenSharingStartEventProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    // Static entry point with the same parameter order as the constructor; it adds no checks or
    // caching.
    return new LivebankPresentationChatController_Factory(clientScreenSharingStartEventProvider, webRtcSignallingProvider, webRtcTurnUrlManagerProvider, videoComponentProvider, interactionObjectProvider);
  }

  @Override
  public LivebankPresentationChatController get() {
    // Arguments must stay in the controller constructor's parameter order. Each provider is called
    // exactly once per get(), so provider scoping decides whether two controllers share, for
    // example, the same signalling or video component.
    return new LivebankPresentationChatController(clientScreenSharingStartEventProvider.get(), webRtcSignallingProvider.get(), webRtcTurnUrlManagerProvider.get(), videoComponentProvider.get(), interactionObjectProvider.get());
  }
}
