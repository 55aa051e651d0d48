/*
 * Contract for a controller that runs an interaction transfer and notifies attached listeners;
 * TransferState names the two milestones its waits emit, in progress then finished.
 */
package com.zennotor.vcc.android.interaction.transfer

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.shared.events.EventsSubscriber

interface TransferController: EventsSubscriber {

	sealed class TransferState {
		object TransferInProgress : TransferState()
		object TransferFinished : TransferState()
	}

	fun transfer()

	fun attachInteractionTransferListener(listener: InteractionTransferListener)

	fun detachInteractionTransferListener(listener: InteractionTransferListener)
}
