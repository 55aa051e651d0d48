/*
 * Wraps a ChangeInteractionTypeEvent, so equality follows the dto inside that event.
 */
package com.zennotor.vcc.android.events.interaction.type

data class InteractionTypeChangedEvent(val changeInteractionTypeEvent: ChangeInteractionTypeEvent)
