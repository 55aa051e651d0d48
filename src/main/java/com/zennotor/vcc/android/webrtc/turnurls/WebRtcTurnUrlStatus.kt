/*
 * Probe result of a TURN entry; only OK entries are picked or switched to.
 */
package com.zennotor.vcc.android.webrtc.turnurls

enum class WebRtcTurnUrlStatus {
    NOT_TESTED,
    OK,
    FAILED,
    DISABLED
}
