package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.testing.Fakes.fake
import com.zennotor.vcc.testing.launchConfiguration
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import java.net.InetAddress
import java.net.ServerSocket

/** What the connectivity checks are handed in the program: the launch configuration and the SDK settings. */
object ConnectivityFixtures {

    /** Configures DeviceInfoHelper as the launcher does and returns the interaction's config. */
    fun interactionConfig(serverWebSocketAddress: String): InteractionConfig {
        val configuration = launchConfiguration(serverAddress = "http://127.0.0.1:1/",
            serverWebSocketAddress = serverWebSocketAddress, interactionType = InteractionType.Video)
        DeviceInfoHelper.setConfiguration(configuration)
        return InteractionConfig(configuration)
    }

    /** SDK settings: a 5 s test duration, plain (not secure) transmission. */
    fun settings(): IClientApplicationConfigurationProvider = fake { name, _ ->
        if (name == "getTcpConnectivityTestMaxDurationMilis") 5000L else null
    }

    /** A websocket on 127.0.0.1 that answers each binary message with what [reply] makes of it. */
    fun websocketServer(reply: (ByteArray) -> ByteArray): MockWebServer {
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                webSocket.send(ByteString.of(*reply(bytes.toByteArray())))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server
    }

    /** A port on 127.0.0.1 that refuses connections (bound once, then closed). */
    fun refusedPort(): Int = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
}
