package com.zennotor.vcc.android.components.chat.files.events

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import zq.StringLookup

/**
 * id and partyPublicId have no defaults and must always be passed, even as null; unset timestamp
 * stays 0, and path falls back to the StringLookup.get lookup.
 */
data class FileTransferEvent(
    val id: String?,
    val name: String,
    val extension: String,
    val description: String? = null,
    val fullName: String? = null,
    val size: Int,
    val sendingBack: Boolean? = null,
    val path: String? = StringLookup.get(24983),
    val timestamp: Long = 0,
    val isFileHistorical: Boolean = false,
    val externalId: String? = null,
    val source: ChatMessageSource,
    val partyPublicId: String?
)
