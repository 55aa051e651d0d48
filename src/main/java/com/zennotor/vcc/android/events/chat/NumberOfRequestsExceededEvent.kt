package com.zennotor.vcc.android.events.chat

import strings.StringLookup

/**
 * Event informing that too many requests were sent
 */
data class NumberOfRequestsExceededEvent(
        val messageCode : String,
        val seconds : String
    ) {

    /**
     * Both fields are strings, so the seconds value is printed exactly as received.
     */
    override fun toString(): String {
        return "${StringLookup.get(11253)}${this.messageCode}${StringLookup.get(11254)}${this.seconds})"
    }
}
