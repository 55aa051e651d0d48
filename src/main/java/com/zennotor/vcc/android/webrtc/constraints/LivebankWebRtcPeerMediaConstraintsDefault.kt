/*
 * Builds WebRTC media constraints holding one mandatory key-value pair, both read from the string
 * lookup.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import strings.StringLookup

class LivebankWebRtcPeerMediaConstraintsDefault : MediaConstraints() {

    init {
        mandatory.add(KeyValuePair(StringLookup.get(26253), StringLookup.get(26254)))
    }
}
