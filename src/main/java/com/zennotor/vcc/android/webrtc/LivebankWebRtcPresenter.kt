/*
 * Routes remote video to one of two remote video objects, a host one and a guest one, chosen by
 * comparing the caller's receiver family with looked-up strings. Tracks and surfaces reach a
 * remote object only when the family matches; any other value is ignored. disposeAll ends this
 * routing for the life of the singleton and releases the shared EGL base.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack
import strings.StringLookup

@Singleton
class LivebankWebRtcPresenter @Inject constructor(private val webRtcObject: WebRtcObject) :
    WebRtcPresenter {

    /**
     * Both remote objects are built eagerly with the shared WebRtcObject. They are nullable so
     * that disposeAll can drop them, and nothing here recreates them.
     */
    private var remoteHostVideoObject: RemoteVideoObject? =
        RemoteVideoObject(StringLookup.lookup(2586), webRtcObject)

    private var remoteGuestVideoObject: RemoteVideoObject? =
        RemoteVideoObject(StringLookup.lookup(2587), webRtcObject)

    /**
     * Releases the host and guest objects, then nulls them so every later routing call becomes a
     * no-op through the safe calls. Finally it releases the EGL base held by the shared object.
     */
    override fun disposeAll() {
        Timber.d(StringLookup.lookup(2588))

        remoteHostVideoObject?.release()
        remoteGuestVideoObject?.release()

        remoteHostVideoObject = null
        remoteGuestVideoObject = null

        webRtcObject.releaseEgl()
    }

    /**
     * Each routing method compares against its own lookup entries; a family that matches neither
     * branch leaves both remote objects untouched.
     */
    override fun setRemoteVideoTrack(videoTrack: VideoTrack, receiverFamily: String) {
        if (receiverFamily == StringLookup.lookup(2599)) {
            remoteHostVideoObject?.setRemoteVideoTrack(videoTrack)
        } else if (receiverFamily == StringLookup.lookup(2600)) {
            remoteGuestVideoObject?.setRemoteVideoTrack(videoTrack)
        }
    }

    /**
     * A null track is still passed on to the matching remote object.
     */
    override fun removeRemoteVideoTrack(videoTrack: VideoTrack?, receiverFamily: String) {
        if (receiverFamily == StringLookup.lookup(2590)) {
            remoteHostVideoObject?.removeRemoteVideoTrack(videoTrack)
        } else if (receiverFamily == StringLookup.lookup(2591)) {
            remoteGuestVideoObject?.removeRemoteVideoTrack(videoTrack)
        }
    }

    override fun setLocalCapturer(videoCapturer: VideoCapturer) {
    }

    /**
     * The renderer may be null and is forwarded as-is to the matching remote object.
     */
    override fun setRemoteSurface(surfaceViewRenderer: SurfaceViewRenderer?, receiverFamily: String) {
        Timber.d(StringLookup.lookup(2594) + receiverFamily)

        if (receiverFamily == StringLookup.lookup(2595)) {
            remoteHostVideoObject?.setRemoteSurface(surfaceViewRenderer)
        } else if (receiverFamily == StringLookup.lookup(2596)) {
            remoteGuestVideoObject?.setRemoteSurface(surfaceViewRenderer)
        }
    }

    override fun setRenderViewDimensions(left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun setRenderViewDimensions(width: Int, height: Int) {

    }
}
