package com.zennotor.vcc.android.events.interaction.initialization

/**
 * InteractionInitializedWithMediaEvent
 *
 * @param success - indicates if the initialization of an interaction with media was successful
 */
data class InteractionInitializedWithMediaEvent(var success: Boolean)
