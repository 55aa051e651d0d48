/*
 * Runs NetworkConnectionTester.performNetworkTest inside a launched SDK and checks the websocket
 * verdict in NetworkDiagnosticResults under different settings. Before each test the SDK is
 * launched and the WebRTC controller initialised. Each test builds settings by laying a few named
 * answers over ConnectivityFixtures.settings through a dynamic proxy. diagnose pumps the main
 * looper while polling for the result. The server's request count shows whether the websocket was
 * really tried.
 */
package com.zennotor.vcc.android.helpers

import android.os.Looper
import com.sc.retail.scmobile.Start
import com.zennotor.util.Action1
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The technical verification's network diagnostics in the launched SDK: WebRTC (no TURN servers loaded, so not
 * available), TCP (not tried), then the websocket check against a websocket on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkConnectionTesterTest {
    /**
     * Set only by tests that start a websocket server; null leaves nothing to shut down.
     */
    private var server: MockWebServer? = null

    @Before
    fun launch() {
        // The WebRTC controller is fetched from the core component only after this launch.
        val start = Start.launch()
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        start.topActivity()
        // as the session initializer does before the interaction's technical verification
        InjectionCoreContext.getCoreComponent().webRtcController().initialize()
    }

    @After
    fun tearDown() {
        server?.shutdown()
    }

    /** The SDK settings with the speed test skipped; [overrides] answers some settings by name. */
    private fun settings(vararg overrides: Pair<String, Any>): IClientApplicationConfigurationProvider {
        val base = ConnectivityFixtures.settings()
        // omitTechnicalSetupDiag is answered true unless overridden: later pairs in mapOf replace
        // earlier ones, so a caller's duplicate key wins.
        val answers = mapOf("omitTechnicalSetupDiag" to true, *overrides)
        // Each call is looked up by method name, ignoring its arguments. An unknown name goes to
        // the base settings, with an empty array when args is null, as it is for a call with no
        // arguments.
        return Proxy.newProxyInstance(IClientApplicationConfigurationProvider::class.java.classLoader,
            arrayOf(IClientApplicationConfigurationProvider::class.java)) { _, method, args ->
            answers[method.name] ?: method.invoke(base, *(args ?: arrayOf()))
        } as IClientApplicationConfigurationProvider
    }

    private fun diagnose(settings: IClientApplicationConfigurationProvider, port: Int): NetworkDiagnosticResults {
        val results = LinkedBlockingQueue<NetworkDiagnosticResults>()
        NetworkConnectionTester(settings, ConnectivityFixtures.interactionConfig("ws://127.0.0.1:$port/"))
            .performNetworkTest(Action1 { results.add(it) })
        // the WebRTC stage answers on the main thread
        val deadline = System.currentTimeMillis() + 20000
        var result: NetworkDiagnosticResults? = null
        // Each pass idles the main looper so queued main-thread work runs, then waits up to 50 ms
        // for a result, until one arrives or 20 s pass.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            result = results.poll(50, TimeUnit.MILLISECONDS)
        }
        // A missing result fails here with a clear assertion instead of a NullPointerException on
        // the next line.
        assertNotNull(result)
        return result!!
    }

    @Test
    fun theDiagnosticsEndWithTheWebsocketCheckReachingTheServer() {
        server = ConnectivityFixtures.websocketServer { it }

        val result = diagnose(settings(), server!!.port)

        // Reachable, and the echo server saw exactly one websocket request.
        assertTrue(result.websocketConnectionAvailable)
        assertEquals(1, server!!.requestCount)
    }

    @Test
    fun aRefusedWebsocketIsReportedUnavailable() {
        // With no server listening on the port, the websocket is reported unavailable.
        assertFalse(diagnose(settings(), ConnectivityFixtures.refusedPort()).websocketConnectionAvailable)
    }

    @Test
    fun blockedVp8ReportsTheWebsocketUnavailableWithoutTryingIt() {
        server = ConnectivityFixtures.websocketServer { it }

        // With blockVp8 on, the websocket is reported unavailable and the server gets no request,
        // even though it would echo.
        val result = diagnose(settings("blockVp8" to true, "omitTcpConnectivityTest" to true), server!!.port)

        assertFalse(result.websocketConnectionAvailable)
        assertEquals(0, server!!.requestCount)
    }

    @Test
    fun anOmittedConnectivityTestCountsTheWebsocketAvailableWithoutTryingIt() {
        server = ConnectivityFixtures.websocketServer { it }

        // Omitting the connectivity test alone reports the websocket available, again with zero
        // requests.
        val result = diagnose(settings("omitTcpConnectivityTest" to true), server!!.port)

        assertTrue(result.websocketConnectionAvailable)
        assertEquals(0, server!!.requestCount)
    }
}
