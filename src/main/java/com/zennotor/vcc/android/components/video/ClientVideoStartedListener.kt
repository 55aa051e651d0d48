/*
 * Works like ClientVideoPausedListener but waits for the running state. The CompletableEmitter
 * completes once the client video stream reports running, and gets an IllegalStateException if the
 * stream reports paused or stopped.
 */
package com.zennotor.vcc.android.components.video

import com.zennotor.vcc.android.business.ClientStreamStateListener

import strings2.StringDecoder

import com.gartenix.reactivex.CompletableEmitter

class ClientVideoStartedListener(
    private val emitter: CompletableEmitter,
    private val component: LivebankVideoComponent
) : ClientStreamStateListener {

    override fun onStreamPaused() {
        emitter.onError(IllegalStateException(StringDecoder.decode(41657)))
    }

    override fun onStreamRunning() {
        // Only this success path unregisters the listener. On pause or stop it stays registered
        // with the controller.
        component.mediaServicesController.removeClientVideoStreamStateListener(this)
        emitter.onComplete()
    }

    override fun onStreamStopped() {
        emitter.onError(IllegalStateException(StringDecoder.decode(41658)))
    }
}
