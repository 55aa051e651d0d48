/*
 * Chat action wrapping a ChatMessage; toString embeds the message's own string form between a
 * looked-up prefix and ")".
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import stringpool.StringLookup

data class SystemMessageSentAction(
    val message: ChatMessage
) : ChatActionModel {
    override fun toString(): String {
        return StringLookup.lookup(22850) + message + ")"
    }
}
