package com.zennotor.vcc.android.components.chat.callbacks

import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage

/**
 * Listener that will be notified about surveys added to chat by consultant,
 * user interactions with surveys on chat messages and removal of surveys from chat
 */
interface ChatSurveyListener {

    /**
     * Called when consultant sends survey to chat
     */
    fun onSurveyAddedToChat(message: SurveyChatMessage)

    /**
     * Called when survey was removed from chat
     */
    fun onSurveyChatMessageRemoved(message: SurveyChatMessage) {
        // optional callback
    }

    /**
     * Called when customer sends an answer to the survey message.
     *
     * @param message SurveyChatMessage instance
     */
    fun onSurveyChatMessageSent(message: SurveyChatMessage)
}
