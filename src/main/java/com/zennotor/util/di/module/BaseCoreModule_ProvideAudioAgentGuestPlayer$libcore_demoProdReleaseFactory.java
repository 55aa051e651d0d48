/*
 * Builds the IAudioPlayer returned by
 * BaseCoreModule.provideAudioAgentGuestPlayer$libcore_demoProdRelease from six collaborators. The
 * constructor, or create(), captures the module and six providers once. Each later get() resolves
 * all six providers again, passes the results to the module method and keeps nothing, so every
 * call reaches the module anew. The static proxy is for a caller that already holds the six values
 * and wants to skip the providers. Both paths reject a null player, each with the message from its
 * own lookup key.
 */
package com.zennotor.util.di.module;

import android.media.AudioManager;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;

import strings.StringLookup;

public final class BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory implements Factory<IAudioPlayer> {
  private final BaseCoreModule module;

  /**
   * Kept unresolved: a provider's get() runs only when this factory's get() runs, never at
   * construction, so building the factory does not build the audio manager.
   */
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<IAudioDecoderFactory> audioDecoderFactoryProvider;

  private final Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Stores each argument exactly as given and checks none for null, so a null provider is only
   * noticed when get() dereferences it.
   */
  public BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<AudioManager> audioManagerProvider,
      Provider<IAudioDecoderFactory> audioDecoderFactoryProvider,
      Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.audioDecoderFactoryProvider = audioDecoderFactoryProvider;
    this.mediaBufferingConfigurationProvider = mediaBufferingConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.videoSynchronizationLogicProvider = videoSynchronizationLogicProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  public static BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<AudioManager> audioManagerProvider,
      Provider<IAudioDecoderFactory> audioDecoderFactoryProvider,
      Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    // Gives the same result as calling the constructor; the seven arguments must stay in the same
    // order as the fields.
    return new BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory(module,
        audioManagerProvider, audioDecoderFactoryProvider, mediaBufferingConfigurationProvider,
        interactionObjectProvider, videoSynchronizationLogicProvider, webRtcControllerProvider);
  }

  public static IAudioPlayer proxyProvideAudioAgentGuestPlayer$libcore_demoProdRelease(
      BaseCoreModule instance, AudioManager audioManager,
      IAudioDecoderFactory audioDecoderFactory,
      IMediaBufferingConfiguration mediaBufferingConfiguration,
      IInteractionObject interactionObject,
      IVideoSynchronizationLogic videoSynchronizationLogic, WebRtcController webRtcController) {
    // Passes the caller's values straight through, so the caller decides whether they are shared
    // or fresh; a null player fails with the message from lookup key 10445.
    return Preconditions.checkNotNull(instance.provideAudioAgentGuestPlayer$libcore_demoProdRelease(
        audioManager, audioDecoderFactory, mediaBufferingConfiguration, interactionObject,
        videoSynchronizationLogic, webRtcController), StringLookup.lookup(10445));
  }

  @Override
  public IAudioPlayer get() {
    // Java evaluates arguments left to right, so the audio manager provider is asked first and the
    // WebRTC controller provider last. An exception from any provider means the later providers
    // and the module method are never reached.
    return Preconditions.checkNotNull(module.provideAudioAgentGuestPlayer$libcore_demoProdRelease(audioManagerProvider.get(), audioDecoderFactoryProvider.get(), mediaBufferingConfigurationProvider.get(), interactionObjectProvider.get(), videoSynchronizationLogicProvider.get(), webRtcControllerProvider.get()), StringLookup.lookup(10446));
  }
}
