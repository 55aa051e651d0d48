/*
 * Declares the history operations a chat needs: the first page, newer messages, older pages and a
 * search back to the last known message, plus clearing, a paging counter and listener
 * registration. LivebankChatHistory implements it and merges every fetched page into a shared
 * ChatMessagesList.
 */
package com.zennotor.vcc.android.components.chat.history

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener

interface ChatHistoryRepository {
    fun getInitialChatHistory(): Single<List<ChatMessage>>
    fun getNewMessages(): Single<List<ChatMessage>>
    fun getAdditionalChatHistory(): Single<List<ChatMessage>>
    fun getMissingMessagesIfFound(): Single<List<ChatMessage>>
    fun clearHistory()
    fun resetCounter()
    fun attachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener)
    fun detachChatHistoryUpdatedListener(listener: ChatHistoryUpdatedListener)
}
