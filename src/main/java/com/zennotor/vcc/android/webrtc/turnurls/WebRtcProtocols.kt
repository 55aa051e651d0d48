/*
 * The three WebRTC transport protocols, used in sets of disabled protocols.
 */
package com.zennotor.vcc.android.webrtc.turnurls

enum class WebRtcProtocols {
    UDP,
    TCP,
    TLS
}
