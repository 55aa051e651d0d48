/*
 * Callback for an interaction that finished initializing with media; the default body does
 * nothing, so implementers may leave it out.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedWithMediaEvent

interface InteractionMediaAvailabilityListener
{
	/**
	 * Called on interaction initialization success complete.
	 */
	fun onInteractionInitializationWithMediaSuccess(event: InteractionInitializedWithMediaEvent)
	{
	}
}
