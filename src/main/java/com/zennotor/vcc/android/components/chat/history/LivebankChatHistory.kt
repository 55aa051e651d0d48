package com.zennotor.vcc.android.components.chat.history

import com.zennotor.vcc.android.rest.GetNewMessagesResponse
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse

/**
 * Compares against a class name, so renaming GetNewMessagesResponse changes the result.
 */
private fun String.isSessionHistorical() = this == GetNewMessagesResponse::class.java.canonicalName

/**
 * New-message responses are always marked as historical session data.
 */
fun GetNewMessagesResponse.mapToGetMessagesResponse() = GetChatMessagesResponse().also {
    it.chatHistoryItems = this.newestItems
    it.isSessionHistorical = true
}

fun GetRecentChatMessagesResponse.mapToGetChatMessagesResponse() = GetChatMessagesResponse().also {
    it.chatHistoryItems = this.chatHistoryItems
}
