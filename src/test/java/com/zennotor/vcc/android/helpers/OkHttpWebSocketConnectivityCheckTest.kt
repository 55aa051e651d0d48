/*
 * Runs OkHttpWebSocketConnectivityTest.perform with the shared fixtures and collects each Boolean
 * it reports in a queue, so both the verdict and the number of reports can be checked. An echoing
 * server gives true after one handshake. A refused port gives false and nothing more. A server
 * that answers with a different frame gives false only after a second, refused handshake.
 */
package com.zennotor.vcc.android.helpers

import com.zennotor.util.Action1
import com.zennotor.vcc.shared.transmission.TransmissionFrame
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The SDK's websocket check over OkHttp: the echoed frame decides, and a failure is tried once more before it is reported. */
@RunWith(RobolectricTestRunner::class)
class OkHttpWebSocketConnectivityCheckTest {
    /**
     * Shared by check and by the later polls that show no second result arrives.
     */
    private val results = LinkedBlockingQueue<Boolean?>()
    private var server: MockWebServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
    }

    /**
     * Returns the first result within 20 s, or null if none came.
     */
    private fun check(serverWebSocketAddress: String): Boolean? {
        val check = OkHttpWebSocketConnectivityTest(OkHttpClient())
        check.perform(ConnectivityFixtures.settings(), ConnectivityFixtures.interactionConfig(serverWebSocketAddress),
            Action1 { results.add(it) })
        return results.poll(20, TimeUnit.SECONDS)
    }

    @Test
    fun aServerThatEchoesTheFrameIsReachable() {
        server = ConnectivityFixtures.websocketServer { it }
        // One request means the echo succeeded on the first try.
        assertEquals(true, check("ws://127.0.0.1:${server!!.port}/"))
        assertEquals(1, server!!.requestCount)
    }

    @Test
    fun aRefusedPortIsReportedUnreachableOnce() {
        val port = ConnectivityFixtures.refusedPort()
        assertEquals(false, check("ws://127.0.0.1:$port/"))
        // Another half second with no result shows the failure is reported only once.
        assertNull(results.poll(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun anAnswerWithOtherContentIsRetriedOnceThenReportedUnreachableOnce() {
        // The reply wraps three other bytes in a frame, so it differs from the frame that was
        // sent.
        server = ConnectivityFixtures.websocketServer { TransmissionFrame.fromContent(byteArrayOf(1, 2, 3)).toBytes() }
        server!!.enqueue(MockResponse().setResponseCode(404)) // the retry's handshake is refused
        assertEquals(false, check("ws://127.0.0.1:${server!!.port}/"))
        // the retry reached the server before the one result came
        assertEquals(2, server!!.requestCount)
        // One more second without a result: the retry's failure doesn't add a second report.
        assertNull(results.poll(1, TimeUnit.SECONDS))
    }
}
