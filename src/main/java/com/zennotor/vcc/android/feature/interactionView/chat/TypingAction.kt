/*
 * Chat action holding one isTyping flag; toString appends it and ")" to a looked-up prefix.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import stringpool.StringLookup

data class TypingAction(
    val isTyping: Boolean
) : ChatActionModel {
    override fun toString(): String {
        return StringLookup.lookup(27275) + isTyping + ")"
    }
}
