/*
 * Declares remote video rendering on a nullable SurfaceViewRenderer. It also sets the local
 * capturer, attaches or removes remote video tracks keyed by a direction id, and disposes
 * everything.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack

interface WebRtcPresenter : RemoteVideoSurfaceRenderer<SurfaceViewRenderer?> {

    fun setLocalCapturer(videoCapturer: VideoCapturer)

    fun disposeAll()

    fun setRemoteVideoTrack(remoteVideoTrack: VideoTrack, directionId: String)

    fun removeRemoteVideoTrack(remoteVideoTrack: VideoTrack?, directionId: String)
}
