/*
 * Turns each frame update into an RVFrameChangedEvent and pushes it to every attached listener's
 * subject, or queues it while no listener is attached. Attaching a listener drains that queue
 * oldest first, so the one singleton instance carries events across the gap between a detach and
 * the next attach.
 */
package com.zennotor.vcc.android.components.video.rvframe

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.events.av.RVFrameChangedEvent
import java.util.concurrent.ConcurrentLinkedQueue

@Singleton
class LivebankRvFrameEventAggregator @Inject constructor() : RvFrameEventAggregator {

    private val eventsListeners = mutableSetOf<RvFrameListener>()
    private val waitingEvents = ConcurrentLinkedQueue<RVFrameChangedEvent>()

    override fun attachRVFrameChangedListener(listener: RvFrameListener) {
        eventsListeners.add(listener)
        // Runs after the add, so the backlog reaches the listeners now in the set instead of going
        // back into the queue.
        pushWaitingEvents()
    }
    override fun detachRVFrameChangedListener(listener: RvFrameListener) {
        eventsListeners.remove(listener)
    }

    override fun updateLastRVFrame(name: String, timestamp:Long, sequence: Long) {
        val event = RVFrameChangedEvent(name, timestamp, sequence)
        publishEvent(event)
    }

    private fun publishEvent(event: RVFrameChangedEvent) {
        if (eventsListeners.isNotEmpty()) {
            for (rvFrameListener in eventsListeners) {
                rvFrameListener
                    .rvFrameChangedEventStream
                    .onNext(event)
            }
        } else {
            waitingEvents.add(event)
        }
    }

    private fun pushWaitingEvents() {
        while (waitingEvents.isNotEmpty()) {
            waitingEvents.poll()?.let(::publishEvent)
        }
    }
}
