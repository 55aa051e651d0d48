/*
 * Exposes a single observable stream of UI locked events for subscribers.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.chat.UILockedEvent

interface InteractionUIEventsProvider {
    /**
     * Stream of [UILockedEvent]
     */
    val uiLockedStream: Observable<UILockedEvent>
}
