/*
 * Wraps a ChatMessage as an image rich-content message, copying its fields while fixing source to
 * RichContent and the delivered flag to true.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.ImageRichContent
import strings.StringLookup

class ImageMessage(chatMessage: ChatMessage) : RichContentGeneralMessage(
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
    var richContent: ImageRichContent? = null

    override fun toString(): String {
        // Appends a looked-up string and the image content, which prints as null until richContent
        // is assigned.
        return super.toString() + StringLookup.lookup(15260) + richContent
    }
}
