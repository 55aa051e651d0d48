/*
 * Creates a LivebankInteractionMediaTerminator on each get() from eight provided collaborators,
 * ranging from callback events, media channels and streaming to WebRTC, audio and on-screen
 * debugging. Construction through the constructor or create() only stores providers, so the media
 * and WebRTC objects are not touched until get(). It overlaps with the initializer factory in two
 * inputs, the callback events provider and the media channels aggregator provider. Whether
 * initializer and terminator then see the same instances depends on how those providers are bound.
 * The factory caches nothing between calls.
 */
package com.zennotor.vcc.android.interaction.mediacontrol;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator;

public final class LivebankInteractionMediaTerminator_Factory implements Factory<LivebankInteractionMediaTerminator> {
  private final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  private final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  private final Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider;

  private final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  private final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  /**
   * Provider for the WebRtcController handed to the terminator. It is resolved only when get()
   * runs, so building the factory does not create WebRTC state.
   */
  private final Provider<WebRtcController> webRtcControllerProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  /**
   * The ScreenDebugManager comes from a different package branch than the other collaborators, yet
   * it is wired in the same way, by being provided at get() time.
   */
  private final Provider<ScreenDebugManager> screenDebugManagerProvider;

  /**
   * Stores all eight providers as given. A null one fails only once get() calls it.
   */
  public LivebankInteractionMediaTerminator_Factory(
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.mediaStreamingAggregatorProvider = mediaStreamingAggregatorProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.screenDebugManagerProvider = screenDebugManagerProvider;
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static LivebankInteractionMediaTerminator_Factory create(
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    return new LivebankInteractionMediaTerminator_Factory(interactionCallbackEventsProvider, mediaServicesControllerProvider, mediaStreamingAggregatorProvider, mediaChannelsAggregatorProvider, interactionChannelsMonitoringProvider, webRtcControllerProvider, audioComponentProvider, screenDebugManagerProvider);
  }

  @Override
  public LivebankInteractionMediaTerminator get() {
    // Each provider is asked once per call, in the order shown, and its result is passed
    // positionally to the terminator's constructor. The eight types all differ, so argument order
    // mistakes are compile errors.
    return new LivebankInteractionMediaTerminator(
        interactionCallbackEventsProvider.get(), 
        mediaServicesControllerProvider.get(), 
        mediaStreamingAggregatorProvider.get(), 
        mediaChannelsAggregatorProvider.get(), 
        interactionChannelsMonitoringProvider.get(), 
        webRtcControllerProvider.get(), 
        audioComponentProvider.get(), 
        screenDebugManagerProvider.get());
  }
}
