/*
 * Exposes observable streams for interaction initialization, for an interaction that is on hold,
 * and for the start of a hold. Because the initialized stream sits with the hold streams, a
 * subscriber can follow both the interaction's setup and its hold changes through this one
 * provider.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent

interface InteractionHoldEventsProvider {
    /**
     * Stream of [InteractionInitializedEvent]
     */
    val interactionInitializedEventStream: Observable<InteractionInitializedEvent>

    /**
     * Stream of [InteractionOnHoldEvent]
     */
    val interactionOnHoldEventStream: Observable<InteractionOnHoldEvent>

    /**
     * Stream of [InteractionBeginHoldEvent]
     */
    val interactionBeginHoldEventStream: Observable<InteractionBeginHoldEvent>
}
