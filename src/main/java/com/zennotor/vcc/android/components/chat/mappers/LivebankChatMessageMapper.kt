/*
 * Maps chat DTOs into ChatMessage objects for the chat screen, upgrading consultant rich-content
 * messages into typed interactive subclasses. Live messages and history items both go through
 * extendWithRichContent. That method asks the injected parser which rich-content kind the message
 * text holds, then wraps the message and attaches the parsed content. The deeplink flag is set
 * afterwards on whatever object comes back. History items also get their quick-reply and button
 * messages marked as replied. Typing previews skip rich-content handling altogether.
 */
package com.zennotor.vcc.android.components.chat.mappers

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.BaseChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.feature.richContent.IRichContentParser
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage
import com.zennotor.vcc.android.feature.richContent.model.CarouselMessage
import com.zennotor.vcc.android.feature.richContent.model.ImageMessage
import com.zennotor.vcc.android.feature.richContent.model.QuickReplyMessage
import com.zennotor.vcc.android.rest.ChatEntryType
import com.zennotor.vcc.android.rest.ChatHistoryItemDto
import com.zennotor.vcc.android.rest.ChatHistoryItemType
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.RichContentType

import strings.StringLookup

class LivebankChatMessageMapper @Inject constructor(private val richContentParser: IRichContentParser) : ChatMessageMapper {

    /**
     * Only messages flagged as rich content and coming from the consultant are inspected. A
     * customer message with rich-content type is returned unchanged. An unrecognised kind also
     * falls through to the else branch and returns the original object. Inside each apply, text is
     * the wrapper's own text, and the parser reads it to fill richContent.
     */
    private fun extendWithRichContent(chatMessage: ChatMessage, isRichContent: Boolean): ChatMessage {
        // Both conditions must hold. For example, a consultant message whose text the parser
        // reports as Carousel becomes a CarouselMessage, and the same text from the customer stays
        // a plain ChatMessage.
        return if (isRichContent && chatMessage.isSourceConsultant) {
            when (richContentParser.parseRichContentType(chatMessage.text)) {
                RichContentType.QuickReplies -> QuickReplyMessage(chatMessage).apply {
                    richContent = richContentParser.parseQuickReplyRichContent(text)
                }
                RichContentType.Buttons -> ButtonsMessage(chatMessage).apply { richContent = richContentParser.parseButtonsRichContent(text) }
                RichContentType.Carousel -> CarouselMessage(chatMessage).apply { richContent = richContentParser.parseCarouselRichContent(text) }
                RichContentType.Image -> ImageMessage(chatMessage).apply { richContent = richContentParser.parseImageRichContent(text) }
                else -> chatMessage
            }
        } else {
            chatMessage
        }
    }

    /**
     * The DTO type is compared against both RichContent and Deeplink. A single DTO can match at
     * most one of them, so a deeplink message is never wrapped, and a wrapped rich-content message
     * always ends with isDeeplink false.
     */
    override fun mapToChatMessage(
        chatMessageDto: ChatMessageDto,
        authorDisplayName: String?,
        source: ChatMessageSource,
        delivered: Boolean,
        partyPublicId: String?,
    ): ChatMessage =
        extendWithRichContent(
            ChatMessage(
                authorDisplayName,
                chatMessageDto.message,
                chatMessageDto.absoluteTime,
                chatMessageDto.messageNotDelivered,
                source,
                delivered,
                chatMessageDto.id,
                false,
                chatMessageDto.externalId,
                partyPublicId
            ),
            chatMessageDto.type == ChatEntryType.RichContent
        ).apply { isDeeplink = chatMessageDto.type == ChatEntryType.Deeplink }

    /**
     * Each history item is parsed with BaseChatMessage.parse and then extended using its itemType
     * rather than a DTO type. Output order follows the input array, and an empty array yields an
     * empty list.
     */
    override fun mapToChatMessages(chatHistoryItems: Array<ChatHistoryItemDto>): List<ChatMessage> {
        Timber.d(StringLookup.get(15724) + chatHistoryItems.size)
        // Presized to the input length, since the mapping produces one message per history item.
        val result = ArrayList<ChatMessage>(chatHistoryItems.size)
        val mappedMessages: List<ChatMessage> = chatHistoryItems.map {
            BaseChatMessage.parse(it).let { message ->
                extendWithRichContent(message, it.itemType == ChatHistoryItemType.RichContent).apply {
                    isDeeplink = it.itemType == ChatHistoryItemType.Deeplink
                }
            }
        }.map {
            // Interactive messages loaded from history are treated as already answered
            when (it) {
                is QuickReplyMessage -> it.apply { messageReplied = true }
                is ButtonsMessage -> it.apply { messageReplied = true }
                else -> it
            }
        }
        result.addAll(mappedMessages)

        if (chatHistoryItems.size != result.size) {
            Timber.w(StringLookup.get(15726))
        }
        return result
    }

  /**
   * Builds a plain ChatMessage and marks it as a preview. Rich-content parsing and the deeplink
   * flag are never applied here, whatever the DTO type.
   */
  override fun mapToTypingMessage(
      chatMessageDto: ChatMessageDto,
      authorDisplayName: String,
      source: ChatMessageSource,
      delivered: Boolean
  ): ChatMessage = ChatMessage(
      authorDisplayName,
      chatMessageDto.message,
      chatMessageDto.absoluteTime,
      chatMessageDto.messageNotDelivered,
      source,
      delivered,
      chatMessageDto.externalId,
      null
  ).apply {
      previewMessage = true
  }
}
