/*
 * Contract for a WebRTC compatibility check that reports a Boolean result through a callback, with
 * optional error and completion handlers, and holds a set of disabled protocols.
 */
package com.zennotor.vcc.android.webrtc.turnurls

interface WebRtcCompatibilityTest {
    var disabledProtocols : Set<WebRtcProtocols>

    fun isWebRtcAvailable() : Boolean

    fun perform(
        resultCallback : (Boolean) -> Unit, errorCallback : ((Error) -> Unit)?, completionHandler : (() -> Unit)?)

    fun testFinished() : Boolean
}
