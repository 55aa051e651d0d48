/*
 * Signals an expired session and carries a message code as a string.
 */
package com.zennotor.vcc.android.events.interaction

data class SessionExpiredEvent(val messageCode: String)
