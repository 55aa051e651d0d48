/*
 * Runs WebSocketConnectivityTest.perform through LivebankKawasakiWebSocketFactory against a
 * MockWebServer and waits up to 20 s for its Boolean result. Echoing the frame back gives true; a
 * refused port, or a reply frame with other content, gives false.
 */
package com.zennotor.vcc.android.helpers

import com.gartenix.ws.client.WebSocketFactory
import com.zennotor.util.Action1
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory
import com.zennotor.vcc.shared.transmission.TransmissionFrame
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The SDK's websocket check (nv-websocket client): a frame of 0xFF bytes must come back whole from the media server. */
@RunWith(RobolectricTestRunner::class)
class WebSocketConnectivityCheckTest {
    /**
     * The callback may run off the test thread; the blocking queue hands the result over.
     */
    private val results = LinkedBlockingQueue<Boolean>()
    private var server: MockWebServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
    }

    /**
     * Returns null when no result arrives within 20 s, which then fails the equality check.
     */
    private fun check(serverWebSocketAddress: String): Boolean? {
        val check = WebSocketConnectivityTest(LivebankKawasakiWebSocketFactory(WebSocketFactory()))
        check.perform(ConnectivityFixtures.settings(), ConnectivityFixtures.interactionConfig(serverWebSocketAddress),
            Action1 { results.add(it) })
        return results.poll(20, TimeUnit.SECONDS)
    }

    @Test
    fun aServerThatEchoesTheFrameIsReachable() {
        server = ConnectivityFixtures.websocketServer { it }
        assertEquals(true, check("ws://127.0.0.1:${server!!.port}/"))
    }

    @Test
    fun aRefusedPortIsReportedUnreachable() {
        assertEquals(false, check("ws://127.0.0.1:${ConnectivityFixtures.refusedPort()}/"))
    }

    @Test
    fun anAnswerWithOtherContentIsReportedUnreachable() {
        // The server sends back a frame built from three other bytes instead of the one it
        // received.
        server = ConnectivityFixtures.websocketServer { TransmissionFrame.fromContent(byteArrayOf(1, 2, 3)).toBytes() }
        assertEquals(false, check("ws://127.0.0.1:${server!!.port}/"))
    }
}
