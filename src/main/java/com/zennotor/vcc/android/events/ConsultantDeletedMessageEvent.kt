/*
 * Holds a message's id and text as an immutable value compared by its fields.
 */
package com.zennotor.vcc.android.events

data class ConsultantDeletedMessageEvent(
    val messageId: String,
    val messageText: String
)
