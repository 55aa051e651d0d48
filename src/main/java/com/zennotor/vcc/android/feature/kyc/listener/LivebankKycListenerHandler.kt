/*
 * Sends each know-your-customer event to every attached listener, and holds events in a queue
 * while no listener is attached. Attaching a listener drains that queue through publishEvent, so
 * held events reach it in the order they arrived. As a singleton, one instance shares this buffer
 * and listener set across the app.
 */
package com.zennotor.vcc.android.feature.kyc.listener

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent
import java.util.concurrent.ConcurrentLinkedQueue

@Singleton
class LivebankKycListenerHandler @Inject constructor(): KycListenerHandler {

    /**
     * Insertion-ordered set, so a listener attached twice still receives each event once, and
     * listeners are called in attach order.
     */
    private val kycEventsListeners: MutableSet<KycEventListener> = linkedSetOf()
    private val waitingEvents: ConcurrentLinkedQueue<KnowYourCustomerEvent> = ConcurrentLinkedQueue<KnowYourCustomerEvent>()

    override fun attachKycEventListener(listener: KycEventListener) {
        kycEventsListeners.add(listener)
        pushWaitingEvents()
    }

    private fun pushWaitingEvents() {
        while (waitingEvents.isNotEmpty()) {
            val event = waitingEvents.poll()
            event?.let {
                publishEvent(it)
            }
        }
    }

    override fun detachKycEventListener(listener: KycEventListener) {
        kycEventsListeners.remove(listener)
    }

    override fun publishEvent(event: KnowYourCustomerEvent) {
        if (kycEventsListeners.isNotEmpty()) {
            kycEventsListeners.forEach {
                it.eventListener.onNext(event)
            }
        } else {
            // The event stays queued until the next attach, when pushWaitingEvents replays it.
            waitingEvents.add(event)
        }
    }
}
