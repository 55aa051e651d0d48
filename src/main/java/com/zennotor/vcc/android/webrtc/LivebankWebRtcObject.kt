/*
 * Holds the app-wide WebRTC state as one injected singleton that other code reads and writes
 * directly: the EGL base and its context, local media pieces, host and guest connection endpoints,
 * and related flags. Apart from plain properties, the class only creates and releases the EGL base
 * itself.
 */
package com.zennotor.vcc.android.webrtc

import android.graphics.Bitmap
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcSender
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * Shared WebRtc object which keeps all WebRtc components, including the shared [eglBase].
 */
@Singleton
class LivebankWebRtcObject @Inject constructor() : WebRtcObject {
    override var eglBase: EglBase? = null
    /**
     * Stays null until createEgl runs, because eglBase is still null when the init block copies
     * its context at construction.
     */
    override var localEglBaseContext: EglBase.Context? = null

    override var localMediaStream: MediaStream? = null
    override var localVideoTrack: VideoTrack? = null
    override var localAudioTrack: AudioTrack? = null
    override var localVideoSource: VideoSource? = null
    override var localAudioSource: AudioSource? = null
    /**
     * Both local media states start as STOPPED and change only when other code assigns them.
     */
    override var localAudioState: ServicesState = ServicesState.STOPPED
    override var localVideoState: ServicesState = ServicesState.STOPPED

    override var localVideoCapturer: VideoCapturer? = null

    override var localWebRtcSenderHost: WebRtcSender? = null
    override var localWebRtcReceiverHost: WebRtcReceiver? = null

    override var localWebRtcSenderGuest: WebRtcSender? = null
    override var localWebRtcReceiverGuest: WebRtcReceiver? = null

    override var shouldEnableVideo: Boolean = false
    override var shouldEnableAudio: Boolean = false

    override var localVideo: WebRtcLocalVideo? = null

    override var localAudio: WebRtcLocalAudio? = null

    override var localScreenshot: Bitmap? = null

    /**
     * Builds a new EGL base and caches its context so renderers can share one EGL context; calling
     * it again replaces both references.
     */
    override fun createEgl() {
        eglBase = EglBaseHelper.createEglBase()
        localEglBaseContext = eglBase?.eglBaseContext
    }

    /**
     * Releases the current EGL base, if any; the eglBase and context references are left assigned.
     */
    override fun releaseEgl() {
        eglBase?.release()
    }

    init {
        localEglBaseContext = eglBase?.eglBaseContext
    }
}
