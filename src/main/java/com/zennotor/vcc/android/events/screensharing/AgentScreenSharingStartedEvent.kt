package com.zennotor.vcc.android.events.screensharing

import strings2.V_2

data class AgentScreenSharingStartedEvent(val isScreenSharingStarted: Boolean) {
    /**
     * Replaces the generated toString; equality still compares isScreenSharingStarted only.
     */
    override fun toString(): String {
        return V_2.a(10730) + isScreenSharingStarted + V_2.a(10731)
    }
}
