/*
 * Exposes the audio and video players and streamers, obtained by field injection from the core
 * component. initialize must run before any property is read. Each getter returns a lateinit
 * field, which throws UninitializedPropertyAccessException until inject fills it.
 */
package com.zennotor.vcc.android.business

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoStreamer

class VccMediaProvider : IVccMediaProvider
{
    // The name qualifier lets the guest and host players of the same interface come from separate
    // bindings.
    @Inject
    @Named("audio_agent_guest_player")
    internal lateinit var injectAudioAgentGuestPlayer: IAudioPlayer

    @Inject
    @Named("audio_agent_host_player")
    internal lateinit var injectAudioAgentHostPlayer: IAudioPlayer

    @Inject
    lateinit var injectAudioStreamer: IAudioStreamer

    @Inject
    @Named("video_agent_guest_player")
    internal lateinit var injectVideoAgentGuestPlayer: IVideoPlayer

    @Inject
    @Named("video_agent_host_player")
    internal lateinit var injectVideoAgentHostPlayer: IVideoPlayer

    @Inject
    lateinit var injectVideoStreamer: IVideoStreamer

    override val audioAgentGuestPlayer: IAudioPlayer get() = this.injectAudioAgentGuestPlayer

    override val audioAgentHostPlayer: IAudioPlayer get() = this.injectAudioAgentHostPlayer

    override val audioStreamer: IAudioStreamer get() = this.injectAudioStreamer

    override val videoAgentGuestPlayer: IVideoPlayer get() = this.injectVideoAgentGuestPlayer

    override val videoAgentHostPlayer: IVideoPlayer get() = this.injectVideoAgentHostPlayer

    override val videoStreamer: IVideoStreamer get() = this.injectVideoStreamer

    override fun initialize()
    {
        InjectionCoreContext.getCoreComponent().inject(this)
    }
}
