package com.zennotor.vcc.android.components.chat.history

import com.gartenix.reactivex.Single
import com.gartenix.reactivex.SingleSource
import com.gartenix.reactivex.SingleTransformer

/**
 * Keeps the unread count from upstream so it still reaches ChatPackage when the legacy fallback
 * replaces the main request.
 */
abstract class InitialChatHistoryTransformer: SingleTransformer<Int, ChatPackage> {

    private var unreadMessages: Int = 0

    /**
     * If upstream itself fails, unreadMessages keeps its previous value, starting at 0.
     */
    override fun apply(upstream: Single<Int>): SingleSource<ChatPackage> = upstream
            .doOnSuccess {
                unreadMessages = it
            }
            .flatMap {
                getChatHistory(it)
            }
            .onErrorResumeNext(getLegacyChatHistory())
            .map { ChatPackage(it, unreadMessages) }

    /**
     * Fallback source of the chat history, used when [getChatHistory] fails.
     */
    abstract fun getLegacyChatHistory(): Single<GetChatMessagesResponse>

    /**
     * Downloads the chat history for the given number of unread messages.
     */
    abstract fun getChatHistory(unreadMessagesCount: Int): Single<GetChatMessagesResponse>

}
