/*
 * Exposes direction identifiers as static, Java-visible string fields on the companion, filled
 * from the string table when the companion is first initialised.
 */
package com.zennotor.vcc.android.webrtc

import strings.StringLookup

class WebRtcDirectionProvider {
    companion object {
        @JvmField val agentGuestId: String? = null
        @JvmField val agentHostId: String? = null
        @JvmField val clientId: String? = null
        @JvmField val separator: String? = null
        @JvmField val agentGuestToAgentHostId: String? = null
        @JvmField val agentHostToAgentGuestId: String? = null
        @JvmField val agentGuestToClientId: String? = null
        @JvmField val clientToAgentGuestId: String? = null
        @JvmField val agentHostToClientId: String? = null
        @JvmField val clientToAgentHostId: String? = null

        /**
         * Kotlin runs property initialisers and init blocks in textual order, so this block runs
         * after the null assignments above and has to stay below them.
         */
        init {
            // Fills the constants above from the string table.
            StringLookup.initStrings(WebRtcDirectionProvider::class.java, 125)
        }
    }
}
