/*
 * Declares the contract for a chat facade that combines sending and receiving with history
 * loading, working-hours state, read-receipt handling, file listener registration and counters
 * derived from the message list. Implementations hand out history as Single values that callers
 * must subscribe to, while the counters and flags are read synchronously from the current list.
 */
package com.zennotor.vcc.android.components.chat

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent

interface ChatComponent : ChatSendingComponent, ChatReceivingComponent {
    val initialHistory: Single<List<ChatMessage>>

    fun hasReceivedOrSentAnyMessage(): Boolean

    val isChatWorkingHours: Boolean

    val timeToOutOfWorkingHours: Int?

    val chatMessagesFromCurrentInteraction: List<ChatMessage>

    val newMessages: Single<List<ChatMessage>>

    val newChatMessages: Single<List<ChatMessage>>

    fun clearChatHistory()

    fun setLastConsultantMessageAsRead()

    /**
     * Nullable so that having no consultant message to judge can be told apart from seen or
     * unseen.
     */
    val isConsultantLastMessageSeen: Boolean?

    fun attachChatFilesListener(chatFilesListener: ChatFileTransferListener)

    fun detachChatFilesListener(chatFilesListener: ChatFileTransferListener)

    val chatHistory: Single<List<ChatMessage>>

    val chatMessages: ChatMessagesList

    fun resetCounter()

    val totalReceivedFilesCount: Int

    val totalReceivedLinksCount: Int

    val totalReceivedLinksCountFromCurrentInteraction: Int

    val isLastMessageConsultant: Boolean
}
