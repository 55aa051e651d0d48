package com.zennotor.vcc.android.events.interaction.initialization

/**
 * Event indicating that interaction will not be created
 */
object InteractionWillNotBeCreatedEvent
