/*
 * Forwards WebRTC's internal log messages to Timber, mapping severity to Android levels capped at
 * WARN.
 */
package com.zennotor.vcc.android.webrtc

import android.util.Log
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.shared.logging.mapToAndroidLogLevel
import org.webrtc.Loggable
import org.webrtc.Logging
import strings.StringLookup

class LivebankWebRtcLogger : Loggable {
    override fun onLogMessage(message: String, logLevel: Logging.Severity, label: String) {
        var androidLogLevel = logLevel.mapToAndroidLogLevel()

        // ERROR and ASSERT become WARN, so WebRTC messages never log as errors.
        if (androidLogLevel > Log.WARN) {
            androidLogLevel = Log.WARN
        }

        Timber.log(androidLogLevel, "[" + label + StringLookup.get(35632) + message)
    }
}
