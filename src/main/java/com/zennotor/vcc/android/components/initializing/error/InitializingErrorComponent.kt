package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent

/**
 * Keeps initializing error listeners and turns each kind of failure into a LivebankErrorEvent for
 * them.
 */
interface InitializingErrorComponent
{
	fun detachInitializingErrorListener(listener: InitializingErrorListener)
	fun attachInitializingErrorListener(listener: InitializingErrorListener)

	/**
	 * Maps an interaction creation failure to an error event and passes it to initializing error listeners.
	 */
	fun handleInteractionInitializationError(event: InteractionCreationFailedEvent)
	// Maps a session creation failure to an error event for the listeners.
	fun handleSessionInitializationError(event: SessionInitializationFailedEvent)
	// Wraps a technical verification failure in an error event for the listeners.
	fun handleTechnicalVerificationError(error: Throwable)
}
