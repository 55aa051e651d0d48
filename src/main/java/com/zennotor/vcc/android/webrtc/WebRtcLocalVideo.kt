/*
 * Combines local media start and stop with local rendering on a SurfaceViewRenderer, and adds
 * camera switching that reports through a two-argument callback.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.util.Action2
import com.zennotor.vcc.android.LocalVideoSurfaceRenderer
import org.webrtc.SurfaceViewRenderer

interface WebRtcLocalVideo : WebRtcLocalMedia, LocalVideoSurfaceRenderer<SurfaceViewRenderer> {
    fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String>)
}
