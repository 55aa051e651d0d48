/*
 * Builds WebRTC media constraints whose two mandatory entries use different looked-up keys but
 * share one looked-up value.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import strings.StringLookup

class LivebankWebRtcOfferMediaConstraints : MediaConstraints() {

    init {
        val value = StringLookup.get(22603)
        mandatory.add(KeyValuePair(StringLookup.get(22602), value))
        mandatory.add(KeyValuePair(StringLookup.get(22604), value))
    }
}
