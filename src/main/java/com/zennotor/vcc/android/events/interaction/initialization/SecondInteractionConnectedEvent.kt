/*
 * Data-class event holding an optional message, which is null when the caller omits it.
 */
package com.zennotor.vcc.android.events.interaction.initialization

data class SecondInteractionConnectedEvent(val message: String? = null)
