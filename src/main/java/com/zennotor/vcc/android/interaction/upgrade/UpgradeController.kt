/*
 * Declares the operations of an interaction upgrade: reading the current and suggested types,
 * accepting or declining the suggestion, and managing change listeners. Event subscription comes
 * from EventsSubscriber.
 */
package com.zennotor.vcc.android.interaction.upgrade

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.EventsSubscriber

interface UpgradeController : EventsSubscriber {
    val suggestedInteractionType: InteractionType

    val currentInteractionType: InteractionType

    
    /**
     * Tells whether a suggested type still awaits a decision.
     */
    val isUpgradeRunning: Boolean

    
    fun acceptInteractionChange()

    fun attachInteractionChangedListener(listener: InteractionChangedListener)

    
    fun declineInteractionChange()

    fun detachInteractionChangedListener(listener: InteractionChangedListener)
}
