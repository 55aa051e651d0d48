/*
 * Builds WebRTC media constraints with two mandatory entries under different looked-up keys that
 * share one looked-up value.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import strings.StringLookup

class LivebankWebRtcSdpMediaConstraints : MediaConstraints() {

    init {
        val value = StringLookup.get(23840)
        mandatory.add(KeyValuePair(StringLookup.get(23839), value))
        mandatory.add(KeyValuePair(StringLookup.get(23841), value))
    }
}
