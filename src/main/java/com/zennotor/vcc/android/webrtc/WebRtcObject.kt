/*
 * Describes a mutable holder for the local side of a WebRTC session. It holds a sender and a
 * receiver each for host and guest, audio and video enable flags, a screenshot and the EGL context
 * and base. It also holds the local audio and video wrappers with their tracks, sources, capturer
 * and stream, plus the current audio and video states. Most members are nullable vars that
 * implementers and callers set and read, so each use needs a null check. createEgl and releaseEgl
 * are its only methods.
 */
package com.zennotor.vcc.android.webrtc

import android.graphics.Bitmap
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

interface WebRtcObject {

    var localWebRtcSenderHost: WebRtcSender?

    var localWebRtcReceiverHost: WebRtcReceiver?

    var localWebRtcSenderGuest: WebRtcSender?

    var localWebRtcReceiverGuest: WebRtcReceiver?

    var shouldEnableAudio: Boolean

    var shouldEnableVideo: Boolean

    var localScreenshot: Bitmap?

    var localEglBaseContext: EglBase.Context?

    var eglBase: EglBase?

    var localAudio: WebRtcLocalAudio?

    var localVideo: WebRtcLocalVideo?

    var localAudioTrack: AudioTrack?

    var localVideoTrack: VideoTrack?

    var localVideoCapturer: VideoCapturer?

    var localAudioSource: AudioSource?

    var localVideoSource: VideoSource?

    var localMediaStream: MediaStream?

    var localAudioState: ServicesState

    var localVideoState: ServicesState

    fun createEgl()

    fun releaseEgl()
}
