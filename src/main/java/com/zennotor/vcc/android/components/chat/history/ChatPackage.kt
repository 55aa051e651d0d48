/*
 * Pairs a fetched history response with its unread message count.
 */
package com.zennotor.vcc.android.components.chat.history

data class ChatPackage(val response: GetChatMessagesResponse, val unreadMessagesCount: Int)
