/*
 * Defines a chat message whose source is always Outbound. It carries typed outbound payload data
 * alongside the usual chat fields.
 */
package com.zennotor.vcc.android.feature.outbound.model

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import strings.StringLookup
import java.util.Date

/**
 * Only outboundMessageData is required. The default author comes from StringLookup, and the date
 * defaults to the moment of construction.
 */
class OutboundMessage constructor(
    author: String = StringLookup.lookup(26195),
    text: String? = null,
    date: Date = Date(),
    messageNotDelivered: Boolean = false,
    val outboundMessageData: OutboundMessageData
) : ChatMessage(
    author,
    text,
    date,
    messageNotDelivered,
    ChatMessageSource.Outbound
) {
    /**
     * Builds the result from the base description, a looked-up string and the payload's own
     * toString.
     */
    override fun toString(): String {
        return super.toString() + StringLookup.lookup(26196) + outboundMessageData
    }
}
