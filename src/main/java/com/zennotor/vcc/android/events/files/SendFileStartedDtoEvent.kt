/*
 * Bundles a SendFileStartedDTO with optional callback metadata and chat message source, both
 * defaulting to null, in a plain class with a custom toString.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.shared.events.CallbackMetaData

import strings.StringLookup

class SendFileStartedDtoEvent(
    val dto: SendFileStartedDTO,
    val callbackMetaData: CallbackMetaData? = null,
    val source: ChatMessageSource? = null
) {

    /**
     * Joins three looked-up string fragments with each field in turn, where null fields print as
     * null, then closes with a bracket.
     */
    override fun toString(): String =
        StringLookup.get(24601) + dto + StringLookup.get(24602) + callbackMetaData + StringLookup.get(24603) + source + "]"
}
