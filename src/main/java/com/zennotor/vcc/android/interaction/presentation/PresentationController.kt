/*
 * Contract for a presentation controller: a writable visibility flag, a read-only running state,
 * and attach and detach for presentation state listeners.
 */
package com.zennotor.vcc.android.interaction.presentation

import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.shared.events.EventsSubscriber

interface PresentationController: EventsSubscriber {
    var isPresentationVisible: Boolean

    val isPresentationRunning: Boolean

    fun attachPresentationStateChangedListener(listener: PresentationStateChangedListener)

    fun detachPresentationStateChangedListener(listener: PresentationStateChangedListener)
}
