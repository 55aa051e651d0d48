package com.zennotor.vcc.android.webrtc.connection

/**
 * Watches a live connection and reports through callbacks when the TURN server or the whole
 * connection needs replacing.
 */
internal interface WebRtcConnectionObserver {

    /**
     * Tells the observer which media kinds to expect and where to read statistics; stats may be
     * absent.
     */
    interface ReceiverDelegate {
        fun shouldReceiveVideo(): Boolean
        fun shouldReceiveAudio(): Boolean
        fun shouldReceiveScreen(): Boolean
        fun webRtcConnectionStats(): WebRtcConnectionStats
    }

    // Callback used to handle turn changes
    var changeTurnCallback: (() -> Unit)?

    // Callback used to handle re-connection
    var reconnectionCallback: (() -> Unit)?

    /**
     * Starts watching the webrtc connection.
     */
    fun start()

    /**
     * Stops watching the webrtc connection.
     */
    fun stop()

    /**
     * Unlike stop, this is the final release of the observer.
     */
    fun dispose()
}
