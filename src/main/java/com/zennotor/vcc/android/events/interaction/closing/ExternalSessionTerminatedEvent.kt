package com.zennotor.vcc.android.events.interaction.closing

/**
 * This event is emitted when the session is terminated
 * by the external application
 */
class ExternalSessionTerminatedEvent
