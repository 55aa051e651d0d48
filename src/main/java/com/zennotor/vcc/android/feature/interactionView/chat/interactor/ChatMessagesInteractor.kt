/*
 * Declares the message side of the chat interactor: loading history and session messages, tracking
 * read positions, sending text and reacting to clicks on chat content. It shares the ChatModel
 * type with ChatInteractor, so one implementation can serve both through delegation.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.rest.AgentInfo
import com.zennotor.vcc.android.rest.RichContentElement

/**
 * Uses the same model type as ChatInteractor, so an implementer of that interface can delegate all
 * of these members to one instance of this one.
 */
interface ChatMessagesInteractor : MvpInteractor<ChatModel> {
    fun initialize()
    fun addChatbotMessage()
    fun addClientGreetingInformationMessage()
    fun addDisclaimerMessage()
    fun checkForUnreadMessages()
    fun checkLastReadMessagePosition()
    fun downloadHistory()
    fun downloadSessionMessages()
    fun messageInputChanged(input: CharSequence)
    fun onConsultantStatusUpdated(consultantInfo: AgentInfo)
    fun onOutboundContentClicked(outboundMessage: OutboundMessageData)
    fun onRichContentClicked(element: RichContentElement)
    fun sendMessage(text: String)
    fun sendOutOfWorkingHoursMessageIfNeeded()
    fun setLastConsultantMessageAsRead()
}
