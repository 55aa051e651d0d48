/*
 * Plays remote audio through a WebRtcController. It mutes or unmutes the remote track instead of
 * tearing it down, and uses agentDirectionId only in log lines.
 */
package com.zennotor.vcc.shared.media.audio

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic

import strings.StringLookup

class WebrtcAudioPlayer(videoSynchronizationLogic: IVideoSynchronizationLogic, private val webRtcController: WebRtcController, private val agentDirectionId: String) :
    BaseAudioPlayer(videoSynchronizationLogic) {

    /**
     * Unmutes remote audio, then records Streaming through the inherited setState.
     */
    override fun startImpl() {
        Timber.d(StringLookup.get(11836) + agentDirectionId)
        webRtcController.unmuteRemoteAudio()
        setState(StreamState.Streaming)
    }

    /**
     * Only mutes remote audio. No state is set here.
     */
    override fun pauseImpl() {
        Timber.d(StringLookup.get(11835) + agentDirectionId)
        webRtcController.muteRemoteAudio()
    }

    /**
     * Does not touch the controller itself. It logs and then defers to the inherited stop.
     */
    override fun stopImpl() {
        Timber.d(StringLookup.get(11837) + agentDirectionId)
        super.stopImpl()
    }
}
