/*
 * The audio streamer contract adds a channel setup hook and an optional callback that receives a
 * service state, a manual flag and a sender mode.
 */
package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.shared.media.IMediaStreamer

interface IAudioStreamer : IMediaStreamer {
    fun initAudioChannel()
    var audioStateCallback: ((ServicesState, Boolean, SenderMode) -> Unit)?
}
