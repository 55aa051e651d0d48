/*
 * Defines the contract for the online legitimation component: process state, video notifications,
 * camera requests and two kinds of listener. It extends EventsSubscriber, whose subscribeEvents
 * the implementation uses to start event handling.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import android.media.Image

import com.zennotor.vcc.shared.events.EventsSubscriber

interface OLPComponent: EventsSubscriber {
    fun onProcessStarted()
    fun onProcessEnded()

    fun notifyOlpVideoStreaming(isNewFrontCamera: Boolean)
    fun notifyOlpVideoStarted()
    fun notifyOlpVideoStopped()
    fun resumeVideoStreaming()

    fun isProcessStarted(): Boolean
    fun processVideoBytesToOlpVideoRecorder(data: Image)

    fun attachOLPListener(listener: OLPComponentActionListener)
    fun detachOLPListener(listener: OLPComponentActionListener)

    fun requestSwapCamera()
    fun requestCameraPreviewChange(newValue: Boolean)

    fun attachOlpEventListener(listener: OlpEventListener)
    fun detachOlpEventListener(listener: OlpEventListener)

}
