/*
 * Exposes one streamer and two players, host and guest, for each of audio and video, together with
 * an initialize call whose effect is left to implementations.
 */
package com.zennotor.vcc.android.business

import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoStreamer

interface IVccMediaProvider {

    val audioStreamer: IAudioStreamer
    val audioAgentHostPlayer: IAudioPlayer
    val audioAgentGuestPlayer: IAudioPlayer

    val videoStreamer: IVideoStreamer
    val videoAgentHostPlayer: IVideoPlayer
    val videoAgentGuestPlayer: IVideoPlayer

    fun initialize()

}
