/*
 * Drives LivebankWebRtcSignalling through a PublishSubject of signalling events and fakes the rest
 * of its collaborators. It records the peer connection ids that reach the offer callback
 * registered for the agent's direction. The callback is registered and initialize is called before
 * any event is pushed.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.gartenix.reactivex.subjects.PublishSubject
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.testing.Fakes.fake
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import strings.StringLookup

/** Offers from the agent reach the offer callback in order; an older offer than the last one is dropped. */
class LivebankWebRtcSignallingTest {
    /**
     * Used both as the offers' direction id and as the callback map key, so the two agree.
     */
    private val agentDirection = "agent" + StringLookup.get(35917) + StringLookup.get(35918)

    private fun offer(number: Int) = SendWebRtcSignallingDataEvent(WebRtcSignallingDto().apply {
        type = StringLookup.get(35931)
        connectionDirectionId = agentDirection
        // Only the trailing number differs between offers, and it is what the ordering check
        // compares.
        rtcPeerConnectionId = "peer" + StringLookup.get(35934) + number
        data = "{}"
    })

    @Test
    fun anOfferOlderThanTheLastAcceptedOneIsDropped() {
        val stream = PublishSubject.create<SendWebRtcSignallingDataEvent>()
        val interactionObject = fake<IInteractionObject>()
        val signalling = LivebankWebRtcSignalling(
            stream, interactionObject, fake<IMediaService>(),
            WebRtcTurnAuthenticationProvider(interactionObject, fake<WebRtcTurnUrlManager>(), fake<ITimeProvider>())
        )
        // Synchronized and polled below, since the test does not assume the callback runs on the
        // thread that calls onNext.
        val received = Collections.synchronizedList(mutableListOf<String>())
        signalling.offerReceivedCallbackMap[agentDirection] = { received += it.rtcPeerConnectionId }
        signalling.initialize()

        // Offer 3 comes after 5 and is dropped as older; the second 7 is not older than the first,
        // so it is still delivered.
        listOf(5, 3, 7, 7).forEach { stream.onNext(offer(it)) }

        val deadline = System.currentTimeMillis() + 5_000
        // Waits at most 5 s for three deliveries, checking every 10 ms.
        while (received.size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val sep = StringLookup.get(35934)
        assertEquals(listOf("peer${sep}5", "peer${sep}7", "peer${sep}7"), received.toList())
    }
}
