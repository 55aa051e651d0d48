/*
 * Reasons WebRTC can be unavailable: disabled manually or remotely, or system version too low.
 */
package com.zennotor.vcc.android.webrtc.turnurls

enum class WebRtcAvailability {
    DISABLED_MANUALLY,
    DISABLED_REMOTELY,
    SYSTEM_VERSION_TOO_LOW
}
