/*
 * Declares the contract for turning chat message and history DTOs into ChatMessage objects,
 * covering live messages, loaded history and typing previews.
 */
package com.zennotor.vcc.android.components.chat.mappers

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.ChatHistoryItemDto
import com.zennotor.vcc.android.rest.ChatMessageDto

interface ChatMessageMapper {
    /**
     * The defaults mean a message counts as delivered and has no party public id unless the caller
     * passes them.
     */
    fun mapToChatMessage(
        chatMessageDto: ChatMessageDto,
        authorDisplayName: String?,
        source: ChatMessageSource,
        delivered: Boolean = true,
        partyPublicId: String? = null,
    ): ChatMessage

    fun mapToChatMessages(chatHistoryItems: Array<ChatHistoryItemDto>): List<ChatMessage>

  fun mapToTypingMessage(
      chatMessageDto: ChatMessageDto,
      authorDisplayName: String,
      source: ChatMessageSource,
      delivered: Boolean = true
  ): ChatMessage
}
