/*
 * Single callback fired when the interaction is put on hold.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

interface InteractionHoldListener {
    fun onInteractionHold()
}
