package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Callback that is notified about sending user messages
 */
interface UserMessageSendingListener {

    /**
     * Will be called before attempt to send user message
     *
     * @param message Chat message about to be sent
     */
    fun onUserMessageAddedToQueue(message: ChatMessage)

    /**
     * Will be called at the end of the message sending
     * @param message Chat message that has been sent
     */
    fun onUserChatMessageDeliveredToAgent(message: String)

    /**
     * Will be called after server confirmed receiving the message.
     * @param message Chat message that has been received by the server
     */
    fun onUserMessageReceivedByTheServer(message: ChatMessage) {
        // optional callback
    }
}
