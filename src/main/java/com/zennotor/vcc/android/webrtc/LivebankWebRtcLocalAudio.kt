/*
 * Manages the local microphone track kept on the shared WebRtcObject. start and stop set that
 * object's audio flag first and then call the inherited enable, passing a track id taken from the
 * string table. createLocalAudioTrack builds an audio source and a track from the provider's peer
 * connection factory and stores both on the same object.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.constraints.LivebankWebrtcLocalAudioSourceMediaConstraints
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig

import org.webrtc.voiceengine.WebRtcAudioUtils

import strings.StringLookup

class LivebankWebRtcLocalAudio(private val webRtcObject: WebRtcObject, private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler, private val webRtcSignalling: WebRtcSignalling, private val context: Context, private val webRtcProvider: IWebRtcProvider, private val videoStreamingConfig: VideoStreamingConfig, private val webRtcSenderCreator: WebRtcSenderCreator) : LivebankWebRtcLocalMedia(webRtcStreamReadinessHandler, webRtcObject, webRtcSignalling, webRtcSenderCreator), WebRtcLocalAudio {

    companion object {
        private val LOCAL_AUDIO_TRACK_ID: String? = null

        init {
            // Registers this class with the string table before any lookup
            StringLookup.register(LivebankWebRtcLocalAudio::class.java, 976)
        }
    }

    /**
     * Clears the flag before calling enable(false), which reports the track as off and disposes it
     * on whichever senders exist; the mode falls back to SenderMode.DEFAULT.
     */
    override fun stop() {
        webRtcObject.shouldEnableAudio = false
        enable(false, StringLookup.lookup(20054))
    }

    /**
     * The flag is set before enable(true), whose work is deferred until the readiness handler runs
     * its block; mode is passed through to sender creation.
     */
    override fun start(force: Boolean, mode: SenderMode) {
        webRtcObject.shouldEnableAudio = true
        enable(true, StringLookup.lookup(20053), mode)
    }

    override fun createLocalAudioTrack() {
        // The whole step is skipped while a track exists, so repeat calls keep the first source
        // and track.
        if (webRtcObject.localAudioTrack == null) {
            Timber.d(StringLookup.lookup(20050), *arrayOfNulls<Any>(0))
            // The three audio-processing switches are set before the source is created.
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true)
            webRtcObject.localAudioSource = webRtcProvider.peerConnectionFactory.createAudioSource(LivebankWebrtcLocalAudioSourceMediaConstraints())
            // The source must already be stored, since the new track is built from
            // webRtcObject.localAudioSource.
            webRtcObject.localAudioTrack = webRtcProvider.peerConnectionFactory.createAudioTrack(StringLookup.lookup(20051), webRtcObject.localAudioSource)
        }
    }
}
