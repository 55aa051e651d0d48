package com.zennotor.vcc.android.events.interaction.initialization

import com.zennotor.vcc.android.rest.ChatMessageDto

/**
 * Emitted when initializing of interaction with initial message is finished.
 */
data class InteractionInitializationWithInitialMessageFinished(
    val initialMessage: String? = null,
    val chatMessageDto: ChatMessageDto? = null,
    val throwable: Throwable? = null
)
