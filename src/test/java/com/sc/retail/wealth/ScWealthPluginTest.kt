/*
 * Acts as the Dart side of the wealth plugin and checks both the replies and the shared
 * InvestPageDataSource object. Each call wraps its argument in a one-element list, encodes it with
 * DartCodec and sends it on the engine's dart-side messenger under a channel name from
 * StringDecoder. setUp clears the data source, starts Koin with the data source, share executor
 * and recording UI provider, and only then builds the engine and registers its plugins. tearDown
 * stops Koin so that the next test's startKoin does not meet a context that is already running.
 */
package com.sc.retail.wealth

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import org.robolectric.RuntimeEnvironment
import com.sc.connectivity.invest.InvestDataSource
import com.sc.connectivity.invest.InvestPageUIProvider
import com.sc.connectivity.invest.InvestShareExecutor
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.share.WeChatSDKManager
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugins.GeneratedPluginRegistrant
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import strings2.StringDecoder

/**
 * The Dart side calls the plugin that GeneratedPluginRegistrant registers: the Pigeon channels of
 * SCWealthManagerApi (setup, postMessageCount, postLoginState) and the three platform-view types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScWealthPluginTest {

    /** Stands for the invest feature's UI provider, whose Compose sections are not in the build yet. */
    private class RecordingUiProvider : InvestPageUIProvider {
        /**
         * Gets one label each time a composable section is invoked; setUiContext records nothing.
         */
        val calls = mutableListOf<String>()
        override fun setUiContext(activity: Activity?) {}
        @Composable override fun GetWealthNeedsUI(needShowSendIcon: Boolean) { calls += "wealthNeeds" }
        @Composable override fun GetMarketViewsUI(needShowSendIcon: Boolean) { calls += "marketViews" }
        @Composable override fun GetWebinarsUI(isLogin: Boolean) { calls += "webinars" }
    }

    /** The Dart side's encoding of SCWealthResponse: tag 128 and the map fromMap reads. */
    private object DartCodec : StandardMessageCodec() {
        /**
         * Either field may be null; a null is written as a null map value, not left out.
         */
        class Response(val jsonData: String?, val mvogData: String?)

        /**
         * A Response is written as custom type byte 128 followed by a two-entry map from decoded
         * key names to its fields; every other value goes to the standard codec. For example,
         * Response(json, null) becomes 128, then a map whose second value is null.
         */
        override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
            if (value is Response) {
                stream.write(128)
                writeValue(stream, mapOf(StringDecoder.decode(38242) to value.jsonData, StringDecoder.decode(38243) to value.mvogData))
            } else super.writeValue(stream, value)
        }
    }

    /**
     * Created once per test instance, so every Koin lookup of the UI provider returns this same
     * recorder.
     */
    private val uiProvider = RecordingUiProvider()
    private lateinit var engine: FlutterEngine

    @Before
    fun setUp() {
        // InvestPageDataSource is a singleton object, so data parsed in an earlier test would
        // otherwise still be there.
        InvestPageDataSource.setPageData(null)
        InvestPageDataSource.setMarketViewsData(null)
        startKoin {
            modules(module {
                single<InvestDataSource> { InvestPageDataSource }
                single<InvestShareExecutor> { WeChatSDKManager }
                // Although this is a factory, the lambda returns the same instance on every
                // resolution.
                factory<InvestPageUIProvider> { uiProvider }
            })
        }
        engine = FlutterEngine(RuntimeEnvironment.getApplication())
        GeneratedPluginRegistrant.registerWith(engine)
    }

    @After
    fun tearDown() {
        // startKoin fails while a Koin context is already running, so each test must stop the one
        // it started.
        stopKoin()
    }

    /**
     * Sends the argument and returns the reply. reply is read as soon as send returns, so the
     * result is the string "no reply" unless the callback has already run by then.
     */
    private fun call(channel: Int, argument: Any?): Any? {
        var reply: Any? = "no reply"
        BasicMessageChannel(engine.dartExecutor.dartSideMessenger, StringDecoder.decode(channel), DartCodec)
            .send(arrayListOf(argument)) { reply = it }
        return reply
    }

    @Test
    fun postLoginStateAndMessageCountReachTheDataSource() {
        // A successful login call answers with a one-entry map whose single value is null.
        // "logged-in" sets isLogin to true, and the decoded argument on the next call sets it back
        // to false.
        assertEquals(mapOf(StringDecoder.decode(50222) to null), call(50233, "logged-in"))
        assertTrue(InvestPageDataSource.isLogin)
        call(50233, StringDecoder.decode(42458))
        assertFalse(InvestPageDataSource.isLogin)

        // The same call with two different arguments: the decoded string makes isReadAll true, and
        // "3" makes it false.
        call(50232, StringDecoder.decode(42460))
        assertTrue(InvestPageDataSource.isReadAll)
        call(50232, "3")
        assertFalse(InvestPageDataSource.isReadAll)
    }

    @Test
    fun setupStoresParsedPageDataAndClearsItOnBadJson() {
        // The JSON holds all six top-level fields; only the webinar url is checked after parsing.
        val json = """{"lang":"en","wealthSectionEntity":{},"webinarSectionEntity":{"url":"http://127.0.0.1/w"},
            "welcomeNeedsEntity":[],"filter":{},"articles":[]}"""
        // On success the reply map has exactly one key. The JSON is parsed into wealthNeeds, and
        // marketViews stays null because mvogData was null.
        val reply = call(50231, DartCodec.Response(json, null)) as Map<*, *>
        assertEquals(listOf(StringDecoder.decode(50225)), reply.keys.toList())
        assertEquals("http://127.0.0.1/w", InvestPageDataSource.wealthNeeds!!.webinarSectionEntity.url)
        assertNull(InvestPageDataSource.marketViews)

        // Malformed JSON clears wealthNeeds instead of keeping the value parsed by the previous
        // call.
        call(50231, DartCodec.Response("{not json", null))
        assertNull(InvestPageDataSource.wealthNeeds)
    }

    @Test
    fun nullArgumentComesBackAsErrorReply() {
        // A null argument still gets a reply. That reply has a single key that differs from the
        // success key in the setup test, which marks it as an error.
        val reply = call(50233, null) as Map<*, *>
        assertEquals(listOf(StringDecoder.decode(50224)), reply.keys.toList())
    }

    @Test
    fun platformViewFactoriesCreateComposeHosts() {
        val context = RuntimeEnvironment.getApplication()
        // Each view type is created with its list index as the view id, so the three ids differ.
        // Each created view must contain the Compose root view.
        listOf(42442, 42443, 42444).forEachIndexed { index, type ->
            val view = engine.platformViewsController
                .createPlatformView(context, StringDecoder.decode(type), index, mapOf("k" to "v")).view as ViewGroup
            assertNotNull(view.findViewById<ComposeView>(R.id.compose_view_root))
        }
    }
}
