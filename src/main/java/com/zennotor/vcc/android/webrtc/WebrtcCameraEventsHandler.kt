/*
 * Receives camera lifecycle callbacks from the WebRTC capturer and only logs them through Timber,
 * keeping no state. A freeze logs as a warning and a camera error as an error.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.timber.log.Timber
import org.webrtc.CameraVideoCapturer
import strings.StringLookup

class WebrtcCameraEventsHandler : CameraVideoCapturer.CameraEventsHandler {

    override fun onCameraDisconnected() {
        Timber.d(StringLookup.lookup(38588))
    }

    override fun onCameraError(message: String?) {
        // Concatenating a null message appends the text "null" instead of throwing.
        Timber.e(StringLookup.lookup(38589) + message)

    }

    override fun onCameraOpening(camID: String?) {
        Timber.d(StringLookup.lookup(38591) + camID)

    }

    override fun onCameraFreezed(message: String?) {
        Timber.w(StringLookup.lookup(38590) + message)

    }

    override fun onCameraClosed() {
        Timber.d(StringLookup.lookup(38587))

    }

    override fun onFirstFrameAvailable() {
        Timber.d(StringLookup.lookup(38592))

    }

}
