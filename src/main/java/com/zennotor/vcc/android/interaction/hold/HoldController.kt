/*
 * Declares the hold contract: attaching and detaching hold listeners, starting a hold, reporting
 * whether one is active, and the three HoldState stages a hold passes through, from Began to
 * Finished.
 */
package com.zennotor.vcc.android.interaction.hold

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.shared.events.EventsSubscriber

interface HoldController : EventsSubscriber {

    sealed class HoldState {
        object Began : HoldState()
        object Active : HoldState()
        object Finished : HoldState()
    }

    fun attachInteractionHoldListener(interactionHoldListener: InteractionHoldListener)
    fun detachInteractionHoldListener(interactionHoldListener: InteractionHoldListener)
    fun hold()
    fun isOnHold(): Boolean
}
