/*
 * Provides empty playback hooks and tracks the phone call status. It also records whether the last
 * start or stop came through startImpl or stopImpl, so regaining audio focus restarts playback
 * only if focus loss paused it, not a stop. Subclasses that override startImpl or stopImpl must
 * call super to keep that flag right.
 */
package com.zennotor.vcc.shared.media.audio

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.StreamPlayerBase
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import zq.StringLookup

 /**
  * Base AudioPlayer class that handles switching the streams and keeps track on ClientPhoneCallStatus updates
  */
open class BaseAudioPlayer(videoSynchronizationLogic: IVideoSynchronizationLogic) : StreamPlayerBase(videoSynchronizationLogic), IAudioPlayer {
    /**
     * Defaults to PhoneCallEnded, the only status in which AudioPlayer.startImpl starts; every
     * read and write is logged.
     */
    override var clientPhoneCallStatusValue: ClientPhoneCallStatus = ClientPhoneCallStatus.PhoneCallEnded
        set(value) {
            Timber.d(StringLookup.get(5323) + field + StringLookup.get(5324) + value)
            field = value
        }
        get() {
            Timber.d(StringLookup.get(5320) + field)
            return field
        }
    override var audioFocusLost = false

    private var wasAudioStoppedByConsultant = false

    init {
        // Each player begins in Stopped.
        setState(StreamState.Stopped)
    }

    override fun close() {

    }

    override fun configure(encodingParams: EncodingParamsDTO) {

    }

    override fun newSample(mediaSample: MediaSample) {

    }

    /**
     * Pauses without touching the stop flag, so a later focus gain can restart playback.
     */
    override fun pauseByAudioFocusLost() {
        Timber.w(StringLookup.get(5321))
        pauseImpl()
    }

    override fun pauseImpl() {

    }

    override fun startImpl() {
        wasAudioStoppedByConsultant = false
    }

    override fun stopImpl() {
        wasAudioStoppedByConsultant = true
    }

    override fun unpauseByAudioFocusGained() {
        Timber.i(StringLookup.get(5326))
        // Restarts only if stopImpl has not run since the last startImpl.
        if (!wasAudioStoppedByConsultant) {
            startImpl()
        }
    }

    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor) {
        // Audio playback does not use the bandwidth monitor
    }
}
