/*
 * Single callback reporting an interaction transfer, with its details in a TransferInfo.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.interaction.model.TransferInfo

interface InteractionTransferListener {
    fun onInteractionTransfer(info: TransferInfo)
}
