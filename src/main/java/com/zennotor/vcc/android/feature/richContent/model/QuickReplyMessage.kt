/*
 * Wraps a ChatMessage as a quick-reply rich-content message, copying its fields while fixing
 * source to RichContent and the delivered flag to true.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.QuickReplyRichContent
import strings.StringLookup

class QuickReplyMessage(chatMessage: ChatMessage) : RichContentGeneralMessage(
    chatMessage.author,
    chatMessage.text,
    chatMessage.time,
    chatMessage.messageNotDelivered,
    ChatMessageSource.RichContent,
    true,
    chatMessage.chatMessageId,
    chatMessage.isHistorical,
    chatMessage.externalId,
    chatMessage.partyPublicId
) {
    /**
     * Starts null until assigned, and toString then prints it as null.
     */
    var richContent: QuickReplyRichContent? = null
    /**
     * Starts false; nothing in this class changes it.
     */
    var messageReplied = false

    override fun toString(): String {
        return super.toString() + StringLookup.lookup(12695) + richContent
    }
}
