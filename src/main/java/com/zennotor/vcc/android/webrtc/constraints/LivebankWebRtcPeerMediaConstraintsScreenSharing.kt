/*
 * Creates WebRTC media constraints containing exactly one mandatory key-value pair taken from the
 * string lookup.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import strings.StringLookup

class LivebankWebRtcPeerMediaConstraintsScreenSharing : MediaConstraints() {

    init {
        mandatory.add(KeyValuePair(StringLookup.get(34900), StringLookup.get(34901)))
    }
}
