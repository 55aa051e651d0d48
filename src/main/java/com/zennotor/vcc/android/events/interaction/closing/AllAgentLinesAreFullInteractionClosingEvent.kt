package com.zennotor.vcc.android.events.interaction.closing

/**
 * All Agent Lines Are Full Interaction Closing Event
 */
data class AllAgentLinesAreFullInteractionClosingEvent(val interactionClosingEvent: InteractionClosingEvent)
