package com.zennotor.vcc.android.events.interaction.closing

import com.zennotor.vcc.android.rest.MessageInfo

/**
 * This event is emitted when the interaction is closing.
 *
 * @property messageInfo info about the reason why the interaction is terminated
 */
data class InteractionClosingEvent(val messageInfo: MessageInfo)
