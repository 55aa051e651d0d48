/*
 * Base for the four rich-content message types, passing its constructor arguments to ChatMessage
 * in the same order, except for source.
 */
package com.zennotor.vcc.android.feature.richContent.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import java.util.Date

/**
 * The source parameter is not forwarded. ChatMessage always receives
 * ChatMessageSource.RichContent, whatever a subclass passes.
 */
open class RichContentGeneralMessage(author: String?, text: String?, time: Date?, messageNotDelivered: Boolean,
                                     source: ChatMessageSource?, isDelivered: Boolean, chatMessageId: Long,
                                     isHistorical: Boolean, externalId: String?, partyPublicId: String?) : ChatMessage(
    author,
    text,
    time,
    messageNotDelivered,
    ChatMessageSource.RichContent,
    isDelivered,
    chatMessageId,
    isHistorical,
    externalId,
    partyPublicId
)
