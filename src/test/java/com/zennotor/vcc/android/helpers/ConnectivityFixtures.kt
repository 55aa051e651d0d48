package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.launcher.LivebankConfiguration
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket

/** What the connectivity checks are handed in the program: the launch configuration and the SDK settings. */
object ConnectivityFixtures {

    /** The launch configuration as BaseLauncherActivity builds it, all transports marked working. */
    fun launchConfiguration(serverWebSocketAddress: String) = LivebankConfiguration(
        libVersion = "1", serverAddress = "http://127.0.0.1:1/", serverWebSocketAddress = serverWebSocketAddress,
        interactionType = InteractionType.Video, enableNoWaitingChat = false, enableContinuousChat = false,
        entryType = "entry", subjectId = "subject", initParams = null, onlyTests = false, tryTcp = false,
        cvcSessionKey = "key", brokenTcp = false, brokenWebSocket = false, brokenHttpPolling = false,
        brokenWebrtcUdp = false, brokenWebrtcTls = false, brokenWebrtcTcp = false, cookieHashMap = null,
        encryption = null, userHash = null, allowNotification = null, externalInteractionToken = null,
        notificationConfiguration = null, webId = null, isAllowTrustAllCerts = false, isForceTls12 = false,
        isSslPinningEnabled = false, estimatedWaitingTime = 0, marketingAgreementFlag = false,
        webRtcDisabledManually = false, useContinuousChatModel = false, aliveSessionServiceActive = false,
        protectedBroadcasts = false, overrideServerLogFlag = false, logTraceEnabledFlag = false,
        isBackButtonVisible = false, overrideToolbarTextValue = null, overridePdfSigningEnabled = false,
        askMicrophonePermissionDuringVerification = false, askCameraPermissionDuringVerification = false,
        disableFlavorVerification = false
    )

    /** Configures DeviceInfoHelper as the launcher does and returns the interaction's config. */
    fun interactionConfig(serverWebSocketAddress: String): InteractionConfig {
        val configuration = launchConfiguration(serverWebSocketAddress)
        DeviceInfoHelper.setConfiguration(configuration)
        return InteractionConfig(configuration)
    }

    /** SDK settings: a 5 s test duration, plain (not secure) transmission. */
    fun settings(): IClientApplicationConfigurationProvider =
        Proxy.newProxyInstance(IClientApplicationConfigurationProvider::class.java.classLoader,
            arrayOf(IClientApplicationConfigurationProvider::class.java)) { _, method, _ ->
            when (method.name) {
                "getTcpConnectivityTestMaxDurationMilis" -> 5000L
                else -> when (method.returnType) {
                    Boolean::class.javaPrimitiveType -> false
                    Int::class.javaPrimitiveType -> 0
                    Long::class.javaPrimitiveType -> 0L
                    else -> null
                }
            }
        } as IClientApplicationConfigurationProvider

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
