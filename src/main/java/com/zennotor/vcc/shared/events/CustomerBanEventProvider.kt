/*
 * Exposes a single observable stream of customer ban events for subscribers.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent

interface CustomerBanEventProvider {
    val customerBanEventStream: Observable<CustomerBanEvent>
}
