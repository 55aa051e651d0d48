/*
 * Defines the shared chat message list as a mutable list of ChatMessage. It adds methods for
 * inserting or merging messages, handling separators and history, and reporting changes to
 * registered listeners.
 */
package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource

interface ChatMessagesList: MutableList<ChatMessage> {
    fun updateFileMessage(fileId: String)
    fun insertOrUpdateMessage(message: ChatMessage)
    fun insertAtPosition(message: ChatMessage, position: Int)
    fun setMessagesReceived(messageId: String)
    fun rearrangeDateSeparators()
    fun refresh()
    override fun clear()
    /**
     * In LivebankChatMessagesList, true removes every match and false removes only the last one.
     */
    fun removeMessage(source: ChatMessageSource, includeHistorical: Boolean = false)
    fun removeMessage(messageId: String, includeHistorical: Boolean = false)
    fun removeMessage(message: ChatMessage)
    /**
     * A call with only a predicate resolves to this overload, since Kotlin prefers the candidate
     * that uses no default arguments.
     */
    fun removeMessage(predicate: (ChatMessage) -> Boolean): ChatMessage?
    fun removeMessage(predicate: (ChatMessage) -> Boolean, includeHistorical: Boolean = false)
    fun removeMessages(predicate: (ChatMessage) -> Boolean): List<ChatMessage>
    fun search(predicate: (ChatMessage) -> Boolean): List<ChatMessage>
    fun clearHistory()
    /**
     * Returns the given history with separators inserted; the list itself is not extended.
     */
    fun addHistoricalDateSeparators(historyMessages: List<ChatMessage>): List<ChatMessage>
    fun addHistoricalMessages(messages: List<ChatMessage>)
    fun attachListUpdateListener(listener: ListUpdateListener)
    fun detachListUpdateListener(listener: ListUpdateListener)
    fun getMessagesOfType(source: ChatMessageSource): List<ChatMessage>

    sealed class MessagePosition {
        data class MessageNotMoved(val position: Int): MessagePosition()
        data class MessageInserted(val position: Int): MessagePosition()
        data class MessageReplaced(val position: Int): MessagePosition()
        data class MessageMoved(val oldPosition: Int, val newPosition: Int): MessagePosition()
    }

    /**
     * Positions given to these callbacks are list indexes at the moment of the change.
     */
    interface ListUpdateListener {
        fun onDataSetChanged()

        fun onItemMoved(fromPosition: Int, toPosition: Int)

        fun onItemAdded(position: Int)

        fun onItemRemoved(position: Int)

        fun onItemChanged(position: Int)

        fun onItemRangeInserted(positionStart: Int, itemCount: Int)
    }
}
