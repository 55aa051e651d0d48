/*
 * Event holding one flag for whether agent screen sharing began.
 */
package com.zennotor.vcc.android.events.screensharing

import strings2.StringDecoder

data class AgentScreenSharingStartedEvent(val isScreenSharingStarted: Boolean) {
    override fun toString(): String {
        // The flag value is placed between two decoded text fragments.
        return StringDecoder.decode(10730) + isScreenSharingStarted + StringDecoder.decode(10731)
    }
}
