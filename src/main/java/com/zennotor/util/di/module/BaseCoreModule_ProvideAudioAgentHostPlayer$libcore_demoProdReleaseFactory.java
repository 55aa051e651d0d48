/*
 * Produces an IAudioPlayer through
 * BaseCoreModule.provideAudioAgentHostPlayer$libcore_demoProdRelease, which takes the same six
 * collaborator types as the guest-player factory. The module and the providers are bound once, at
 * construction or through create(). get() then pulls one value from each provider per call and
 * hands them to the module, with no caching between calls. The static proxy takes ready values
 * instead of providers. A null player is rejected on either path, with the message from that
 * path's own lookup key.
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

public final class BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory implements Factory<IAudioPlayer> {
  private final BaseCoreModule module;

  /**
   * Held as a Provider rather than an AudioManager, so a value is only obtained inside get(), once
   * for each call.
   */
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<IAudioDecoderFactory> audioDecoderFactoryProvider;

  private final Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  private final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Copies the references without any check; a provider passed in as null only causes a failure
   * once get() uses it.
   */
  public BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory(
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

  public static BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<AudioManager> audioManagerProvider,
      Provider<IAudioDecoderFactory> audioDecoderFactoryProvider,
      Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    // Same as the constructor; kept as a static entry point taking the identical seven arguments
    // in field order.
    return new BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory(module,
        audioManagerProvider, audioDecoderFactoryProvider, mediaBufferingConfigurationProvider,
        interactionObjectProvider, videoSynchronizationLogicProvider, webRtcControllerProvider);
  }

  public static IAudioPlayer proxyProvideAudioAgentHostPlayer$libcore_demoProdRelease(
      BaseCoreModule instance, AudioManager audioManager,
      IAudioDecoderFactory audioDecoderFactory,
      IMediaBufferingConfiguration mediaBufferingConfiguration,
      IInteractionObject interactionObject,
      IVideoSynchronizationLogic videoSynchronizationLogic, WebRtcController webRtcController) {
    // Skips the providers and uses the given objects as they are; a null result from the module
    // fails with the message from lookup key 9086.
    return Preconditions.checkNotNull(instance.provideAudioAgentHostPlayer$libcore_demoProdRelease(
        audioManager, audioDecoderFactory, mediaBufferingConfiguration, interactionObject,
        videoSynchronizationLogic, webRtcController), StringLookup.lookup(9086));
  }

  @Override
  public IAudioPlayer get() {
    // The providers run in argument order, from audio manager to WebRTC controller, and each is
    // asked exactly once per get(). If one throws, neither the providers after it nor the module
    // method are called.
    return Preconditions.checkNotNull(module.provideAudioAgentHostPlayer$libcore_demoProdRelease(audioManagerProvider.get(), audioDecoderFactoryProvider.get(), mediaBufferingConfigurationProvider.get(), interactionObjectProvider.get(), videoSynchronizationLogicProvider.get(), webRtcControllerProvider.get()), StringLookup.lookup(9087));
  }
}
