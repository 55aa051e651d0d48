package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Only onSystemMessageAdded must be implemented; removal has an empty default.
 */
interface SystemMessageListener {

    /**
     * Invoked when new system message has been received on chat
     */
    fun onSystemMessageAdded(message: ChatMessage)

    /**
     * Invoked when system message has been removed from chat
     */
    fun onSystemMessageRemoved(message: ChatMessage?) {
        // optional callback
    }
}
