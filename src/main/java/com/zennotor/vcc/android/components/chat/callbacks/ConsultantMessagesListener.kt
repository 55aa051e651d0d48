package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Listener that will be notified about messages incoming from consultants
 */
interface ConsultantMessagesListener {

    /**
     * Called when consultant message is received.
     */
    fun onConsultantChatMessageReceived(message: ChatMessage)
}
