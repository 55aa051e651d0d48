/*
 * Declares publishing of any event, getting a typed stream for an event class, and close.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable

interface IInteractionEventAggregator {
    fun <TEvent : Any?> publish(event: TEvent)

    fun <TEvent : Any?> getStream(eventType: Class<TEvent>): Observable<TEvent>
    fun close()

}
