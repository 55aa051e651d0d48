/*
 * Runs KawasakiWebSocketDataReceiveTest against a MockWebServer websocket and reads the frame
 * counts it hands to its first callback. In one test the server pushes two frames just over a
 * second apart and then closes. The other points the check at a refused port and expects one empty
 * result, with none added by terminate. Results cross from the check's threads to the test thread
 * through a blocking queue.
 */
package com.zennotor.vcc.android.helpers

import com.gartenix.ws.client.WebSocketFactory
import com.zennotor.util.Action2
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The SDK's download check: frames the server pushes are counted per second from the first one until the server closes. */
@RunWith(RobolectricTestRunner::class)
class KawasakiWebSocketDataReceiveCheckTest {
    /**
     * The server is shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun framesPushedUntilTheServerClosesAreCountedPerSecond() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Sending from its own thread keeps the listener callback from blocking through
                // the sleep between frames.
                Thread {
                    // The first 100-byte frame starts the count.
                    webSocket.send(ByteString.of(*ByteArray(100)))
                    // the second frame comes a second later, so it closes the first second's count
                    Thread.sleep(1100)
                    webSocket.send(ByteString.of(*ByteArray(100)))
                    webSocket.close(1000, null)
                }.start()
            }
        }))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // A copy of the list is queued, so later changes to the check's own list can't alter what
        // is asserted.
        val finished = LinkedBlockingQueue<List<Long>>()

        KawasakiWebSocketDataReceiveTest(LivebankKawasakiWebSocketFactory(WebSocketFactory())).performTest(
            "ws://127.0.0.1:${server.port}/",
            Action2 { frames, _ -> finished.add(ArrayList(frames)) },
            Action2 { _, _ -> })

        // Waits up to 20 s for the finish callback; null means it never came.
        val frames = finished.poll(20, TimeUnit.SECONDS)
        assertNotNull(frames)
        // Both frames end up in one entry, a count of 2.
        assertEquals(listOf(2L), frames)
    }

    @Test
    fun aRefusedPortEndsTheCheckWithNoFramesOnce() {
        val finished = LinkedBlockingQueue<List<Long>>()
        // The check is kept in a variable so its thread can be joined and the check terminated
        // later.
        val check = KawasakiWebSocketDataReceiveTest(LivebankKawasakiWebSocketFactory(WebSocketFactory()))

        check.performTest("ws://127.0.0.1:${ConnectivityFixtures.refusedPort()}/",
            Action2 { frames, _ -> finished.add(ArrayList(frames)) },
            Action2 { _, _ -> })
        // Waits up to 20 s on the check's thread so the failure path has finished before the queue
        // is read.
        check.kawasakiThred.join(20000)

        // poll without a timeout: the empty result must already be queued.
        assertEquals(emptyList<Long>(), finished.poll())
        check.terminate()
        // terminate after the failure must not report a second result.
        assertNull(finished.poll())
    }
}
