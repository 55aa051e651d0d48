/*
 * Sets six media fields on a VccMediaProvider: host and guest audio players, host and guest video
 * players, an audio streamer and a video streamer. injectMembers reads each provider once and
 * writes through a static setter. The same setters can be used to fill a single field directly.
 */
package com.zennotor.vcc.android.business;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;

public final class VccMediaProvider_MembersInjector implements MembersInjector<VccMediaProvider> {
  /**
   * The host and guest audio players share a type, so their providers are told apart only by
   * position. Swapping them in the constructor or in create still compiles but crosses the host
   * and guest fields.
   */
  private final Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider;

  private final Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider;

  /**
   * The two IVideoPlayer providers are likewise told apart only by argument order.
   */
  private final Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider;

  private final Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider;

  private final Provider<IAudioStreamer> injectAudioStreamerProvider;

  private final Provider<IVideoStreamer> injectVideoStreamerProvider;

  /**
   * Only stores the providers; none is called until injectMembers, so each injection gets whatever
   * the providers return at that time.
   */
  public VccMediaProvider_MembersInjector(Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider,
      Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider,
      Provider<IAudioStreamer> injectAudioStreamerProvider,
      Provider<IVideoStreamer> injectVideoStreamerProvider) {
    this.injectAudioAgentHostPlayerProvider = injectAudioAgentHostPlayerProvider;
    this.injectAudioAgentGuestPlayerProvider = injectAudioAgentGuestPlayerProvider;
    this.injectVideoAgentHostPlayerProvider = injectVideoAgentHostPlayerProvider;
    this.injectVideoAgentGuestPlayerProvider = injectVideoAgentGuestPlayerProvider;
    this.injectAudioStreamerProvider = injectAudioStreamerProvider;
    this.injectVideoStreamerProvider = injectVideoStreamerProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor and returns a new injector.
   */
  public static MembersInjector<VccMediaProvider> create(
      Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider,
      Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider,
      Provider<IAudioStreamer> injectAudioStreamerProvider,
      Provider<IVideoStreamer> injectVideoStreamerProvider) {
    return new VccMediaProvider_MembersInjector(injectAudioAgentHostPlayerProvider, injectAudioAgentGuestPlayerProvider, injectVideoAgentHostPlayerProvider, injectVideoAgentGuestPlayerProvider, injectAudioStreamerProvider, injectVideoStreamerProvider);
  }

  /**
   * Each static setter assigns one field without checks, so a null argument leaves that field
   * null.
   */
  public static void injectInjectAudioAgentGuestPlayer(VccMediaProvider instance,
      IAudioPlayer injectAudioAgentGuestPlayer) {
    instance.injectAudioAgentGuestPlayer = injectAudioAgentGuestPlayer;
  }

  public static void injectInjectAudioAgentHostPlayer(VccMediaProvider instance,
      IAudioPlayer injectAudioAgentHostPlayer) {
    instance.injectAudioAgentHostPlayer = injectAudioAgentHostPlayer;
  }

  public static void injectInjectAudioStreamer(VccMediaProvider instance,
      IAudioStreamer injectAudioStreamer) {
    instance.injectAudioStreamer = injectAudioStreamer;
  }

  public static void injectInjectVideoAgentGuestPlayer(VccMediaProvider instance,
      IVideoPlayer injectVideoAgentGuestPlayer) {
    instance.injectVideoAgentGuestPlayer = injectVideoAgentGuestPlayer;
  }

  public static void injectInjectVideoAgentHostPlayer(VccMediaProvider instance,
      IVideoPlayer injectVideoAgentHostPlayer) {
    instance.injectVideoAgentHostPlayer = injectVideoAgentHostPlayer;
  }

  public static void injectInjectVideoStreamer(VccMediaProvider instance,
      IVideoStreamer injectVideoStreamer) {
    instance.injectVideoStreamer = injectVideoStreamer;
  }

  @Override
  public void injectMembers(VccMediaProvider instance) {
    // Fields are filled in a fixed order: audio host, audio guest, video host, video guest, then
    // the two streamers. If a provider throws, the fields before it stay set and the ones after it
    // are left untouched.
    injectInjectAudioAgentHostPlayer(instance, injectAudioAgentHostPlayerProvider.get());
    injectInjectAudioAgentGuestPlayer(instance, injectAudioAgentGuestPlayerProvider.get());
    injectInjectVideoAgentHostPlayer(instance, injectVideoAgentHostPlayerProvider.get());
    injectInjectVideoAgentGuestPlayer(instance, injectVideoAgentGuestPlayerProvider.get());
    injectInjectAudioStreamer(instance, injectAudioStreamerProvider.get());
    injectInjectVideoStreamer(instance, injectVideoStreamerProvider.get());
  }
}
