/*
 * Declares three lifecycle calls: set up WebRTC, then start it and close it.
 */
package com.zennotor.vcc.android.webrtc

interface WebRtcInitializer {
    fun initialize()
    fun startWebRtc()
    fun closeWebRtc()
}
