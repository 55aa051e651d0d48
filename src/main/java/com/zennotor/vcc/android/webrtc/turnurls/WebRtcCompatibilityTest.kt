package com.zennotor.vcc.android.webrtc.turnurls

/**
 * Checks whether WebRTC works, reporting through optional handlers.
 */
interface WebRtcCompatibilityTest {
    var disabledProtocols : Set<WebRtcProtocols>

    val isWebRtcAvailable : Boolean

    fun perform(
        completionHandler : ((Boolean) -> Unit)?, errorHandler : ((Error) -> Unit)?, progressHandler : (() -> Unit)?)

    fun testFinished() : Boolean
}
