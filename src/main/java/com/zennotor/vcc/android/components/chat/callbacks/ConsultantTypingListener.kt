package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * Listener that will be notified about sending or cancelling sending of consultant messages
 */
interface ConsultantTypingListener {

    /**
     * Called when the status of consultant sending was changed
     *
     * @param assumedMessage placeholder message that the consultant wants to send
     * @param isTyping flag indicating if the message is currently being typed or not
     */
    fun onConsultantTypingStatusReceived(assumedMessage: ChatMessage, isTyping: Boolean)

}
