/*
 * Defines WebRTC media constraints for a local audio source, adding one mandatory pair from the
 * string lookup.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import strings.StringLookup

class LivebankWebrtcLocalAudioSourceMediaConstraints : MediaConstraints() {

    init {
        mandatory.add(KeyValuePair(StringLookup.get(37910), StringLookup.get(37911)))
    }
}
