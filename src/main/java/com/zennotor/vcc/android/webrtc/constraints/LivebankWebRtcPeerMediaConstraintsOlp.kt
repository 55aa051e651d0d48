/*
 * Sets up WebRTC media constraints with a single mandatory pair whose key and value come from
 * lookup.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import strings.StringLookup

class LivebankWebRtcPeerMediaConstraintsOlp : MediaConstraints() {

    init {
        mandatory.add(KeyValuePair(StringLookup.get(36213), StringLookup.get(36214)))
    }
}
