package com.zennotor.vcc.android.components.chat.callbacks

/**
 * Listener notified when new messages are added to the chat history.
 */
interface ChatHistoryUpdatedListener {

    /**
     * Called when chat history is updated (new messages are added to chat)
     */
    fun onHistoryUpdated()
}
