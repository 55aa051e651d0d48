/*
 * Turns client video stream state callbacks into a result for the CompletableEmitter. The emitter
 * completes when the stream reports paused. If the stream reports running or stopped, the emitter
 * gets an IllegalStateException.
 */
package com.zennotor.vcc.android.components.video

import com.zennotor.vcc.android.business.ClientStreamStateListener

import strings2.StringDecoder

import com.gartenix.reactivex.CompletableEmitter

class ClientVideoPausedListener(
    private val emitter: CompletableEmitter,
    private val component: LivebankVideoComponent
) : ClientStreamStateListener {

    override fun onStreamPaused() {
        // The listener removes itself from the controller before completing. The two error paths
        // below leave it registered.
        component.mediaServicesController.removeClientVideoStreamStateListener(this)
        emitter.onComplete()
    }

    override fun onStreamRunning() {
        emitter.onError(IllegalStateException(StringDecoder.decode(63137)))
    }

    override fun onStreamStopped() {
        emitter.onError(IllegalStateException(StringDecoder.decode(63138)))
    }
}
