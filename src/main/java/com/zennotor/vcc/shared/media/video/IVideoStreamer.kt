/*
 * Describes a streamer that sends camera video and reports its state through a callback. Nearly
 * every member has an empty default body, so implementers override only what they support. It
 * includes hooks for the online legitimation video path, which takes frames either as raw bytes
 * with a camera wrapper or as an Image, plus camera switching with a result callback.
 */
package com.zennotor.vcc.shared.media.video

import android.media.Image
import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.shared.media.IMediaStreamer

/**
 * The callback receives the service state, whether the front camera is in use, and the current
 * sender mode.
 */
typealias VideoStateCallback = (ServicesState, isUsingFrontCamera: Boolean, SenderMode) -> Unit

interface IVideoStreamer : IMediaStreamer {

    /**
     * Get or set current VideoStateCallback.
     */
    var videoStateCallback: VideoStateCallback?

    val isUsingFrontCamera: Boolean

    fun initVideoChannel() = Unit

    /**
     * Passes the mode straight to IMediaStreamer.start and adds no behavior of its own.
     */
    override fun start(videoMode: SenderMode) {
        super.start(videoMode)
    }

    fun stopPlaybackAndFreeDevice() = Unit

    // OLP
    fun startOlpVideoRecorder(hasAccessToLowResCamera: Boolean) = Unit
    fun notifyOlpVideoStarted() = Unit
    fun notifyOlpVideoStopped() = Unit
    fun notifyOlpVideoStreaming(isOlpVideoStreaming: Boolean) = Unit
    fun stopOlpVideoRecorder() = Unit
    // end OLP

    fun processOnlineLegitimationVideoBytes(bytes: ByteArray, wrapper: CameraWrapper) {
        // default does nothing
    }

    fun processOnlineLegitimationVideoBytes(image: Image) = Unit

    fun requestCameraChange(toFrontCamera: Boolean, forceSetup: Boolean?, callback: Action2<Boolean, String>) = Unit

    fun onScreenOrientationChanged() = Unit

    fun releaseCamera() = Unit

}
