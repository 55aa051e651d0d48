/*
 * Links one remote video track to a SurfaceViewRenderer through an inner ProxyRenderer, so the
 * track and the view can be attached in either order. Setting a surface releases the previous
 * view, initializes the new one with WebRtcObject's EGL context and points the proxy at it.
 * Setting a track adds the proxy as its sink. Frames that arrive while no view is set are dropped.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.logging.TraceLog
import com.gartenix.timber.log.Timber
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import strings2.StringDecoder

/**
 * Relays frames between video track and some on the SurfaceViewRenderer.
 */
class RemoteVideoObject(private val directionId: String, private val webRtcObject: WebRtcObject) {

    private var remoteVideoView: SurfaceViewRenderer? = null
    private val remoteProxyRenderer = ProxyRenderer()
    private var remoteVideoTrack: VideoTrack? = null

    fun setRemoteSurface(surface: SurfaceViewRenderer?) {
        Timber.d(StringDecoder.decode(49557) + directionId + StringDecoder.decode(49558) + (remoteVideoView == null))
        // The old view is released before the new one is set up, so passing the same surface again
        // releases it and then re-initializes it. Passing null just releases and detaches the
        // current view.
        remoteVideoView?.release()
        surface?.run {
            initRenderer(this)
        }
        remoteVideoView = surface
        if (surface == null) {
            Timber.w(StringDecoder.decode(49559))
        }
        remoteProxyRenderer.setTarget(remoteVideoView)
    }

    fun setRemoteVideoTrack(videoTrack: VideoTrack) {
        videoTrack.addSink(remoteProxyRenderer)
        remoteVideoTrack = videoTrack
        // Re-pointing the proxy makes frames flow at once if a surface was already set.
        remoteProxyRenderer.setTarget(remoteVideoView)
    }

    private fun initRenderer(renderer: SurfaceViewRenderer) {
        Timber.d(StringDecoder.decode(49555) + directionId)
        // The renderer must be initialized with the EGL context before it can draw. The events are
        // only logged.
        renderer.init(webRtcObject.localEglBaseContext, object : RendererCommon.RendererEvents {
            override fun onFirstFrameRendered() {
                Timber.d(StringDecoder.decode(46737) + directionId)
            }

            override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
                Timber.d(
                    StringDecoder.decode(46738) + directionId + StringDecoder.decode(46739) + videoWidth +
                        StringDecoder.decode(46740) + videoHeight + StringDecoder.decode(46741) + rotation
                )
            }
        })
        // Fill scaling crops frames to cover the view without bars. Hardware scaling lets the
        // surface hardware scale frames to the view.
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        renderer.setEnableHardwareScaler(true)
    }

    fun release() {
        if (remoteVideoView != null) {
            remoteVideoView?.release()
        } else {
            Timber.w(StringDecoder.decode(49556) + directionId)
        }
        // Clearing the field means a later setRemoteSurface does not release this view a second
        // time.
        remoteVideoView = null

    }

    fun removeRemoteVideoTrack(videoTrack: VideoTrack?) {
        // Only the track currently held is detached, and any other track is ignored. When no track
        // is held, passing null still matches, so the call just clears the proxy target.
        if (videoTrack == remoteVideoTrack) {
            remoteVideoTrack?.removeSink(remoteProxyRenderer)
            remoteVideoTrack = null
            remoteProxyRenderer.setTarget(null)
        }

    }

    /**
     * Works like ProxyVideoSink, but it adds this object's direction id to the trace logged when a
     * frame is dropped.
     */
    inner class ProxyRenderer : VideoSink {
        private var target: VideoSink? = null
        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            if (target == null) {
                TraceLog.trace(StringDecoder.decode(54454) + directionId)
                return
            }
            target?.onFrame(frame)
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }
}
