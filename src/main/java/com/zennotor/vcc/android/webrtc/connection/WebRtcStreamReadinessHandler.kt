/*
 * Declares a hook that sends client-ready and runs an optional action once streaming may start.
 */
package com.zennotor.vcc.android.webrtc.connection

interface WebRtcStreamReadinessHandler {
    fun tryToSendClientReady()

    fun startStreamingBlockWhenReady(noArgAction: (() -> Unit)?)
}
