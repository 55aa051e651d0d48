/*
 * Drives sharing from the house-views page under Robolectric, against a local MockWebServer. In
 * most tests the server's dispatcher answers every request with one PNG; one test swaps in a
 * dispatcher that answers 404. Each test starts Koin in setUp, and tearDown stops Koin and shuts
 * the server down, so no DI state is carried from one test to the next. The outcome is read from
 * the SDK's log tag through ShadowLog. A sent message shows up as a sendReq line, which here
 * reports a failed signature check. The image-less case checks that no request reaches the server
 * and that no sendReq line is logged.
 */
package com.sc.feature_invest.share

import android.graphics.Bitmap
import android.view.ViewGroup
import com.sc.feature_invest.InvestTestData
import com.sc.feature_invest.InvestTestSupport
import com.sc.retail.scmobile.Start
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import strings2.StringDecoder
import texts.InvestTexts

/**
 * From the start: the house-views page's share button opens the share menu, and "WeChat" builds the web-page
 * message (thumbnail fetched from the tile's image on 127.0.0.1) and hands it to the served WeChat SDK, which
 * refuses it because no WeChat app is installed here.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatSDKManagerTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets its own server, and setUp
     * and tearDown start and shut down that server.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // A real 360x200 ARGB bitmap compressed to PNG at quality 100 gives the thumbnail fetch
        // valid image bytes.
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // Every path gets the same PNG, so the tile's image URL needs no route of its own. The
        // path that was asked for is checked afterwards with takeRequest.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png.toByteArray()))
        }
        server.start()
        InvestTestSupport.startKoinFromInitializers(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Koin is stopped so that the next test's startKoinFromInitializers starts from no running
        // context.
        stopKoin()
        server.shutdown()
    }

    /**
     * Re-reads the messages logged under the SDK's tag on each call, so the polling loops below
     * see lines as they arrive.
     */
    private fun sdkLog() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }

    @Test
    fun shareToWeChatFromHouseViewsReachesTheSdk() {
        // The server root without its trailing slash, used by the test data as the base of its
        // URLs.
        val base = server.url("/").toString().trimEnd('/')
        val start = Start.launch()
        InvestTestSupport.setup(start.dart(), InvestTestData.wealthNeeds(base), InvestTestData.marketViews(base))
        val activity = start.mainActivity()
        // Creates the platform view for the type decoded from 42443, with id 1 and empty creation
        // params. It is then added 2000px high so that its tiles are laid out and can be clicked.
        val tiles = activity.flutterEngine!!.platformViewsController
            .createPlatformView(activity, StringDecoder.decode(42443), 1, mapOf<String, Any>()).view as ViewGroup
        activity.addContentView(tiles, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000))
        InvestTestSupport.idle()
        InvestTestSupport.click(tiles, "House view")
        val page = start.topActivity().window.decorView
        InvestTestSupport.clickDescribed(page, "share")
        InvestTestSupport.click(page, InvestTexts.Share.weChat)

        // Waits up to 10 seconds for the first request, which has to be the fetch of the tile's
        // image. A timeout gives null, and the assert then fails.
        val thumb = server.takeRequest(10, TimeUnit.SECONDS)
        assertEquals("/h.png", thumb?.path)
        // Polls every 50 ms for up to 10 s, idling the main looper on each round so that posted
        // work runs, and stops once any sendReq line appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (sdkLog().none { "sendReq" in it } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            InvestTestSupport.idle()
        }
        // The whole log dump is the failure message, so a miss shows every line the SDK wrote.
        assertTrue(sdkLog().toString(), "sendReq failed for wechat app signature check failed" in sdkLog())
    }

    @Test
    fun shareWithoutImageFetchesAndSendsNothing() {
        // shareUrl is called directly here, so the manager is given the application context first.
        WeChatSDKManager.setAppContext(RuntimeEnvironment.getApplication())
        // An empty image URL: per the asserts below, no thumbnail is requested and no sendReq is
        // logged.
        runBlocking { WeChatSDKManager.shareUrl(server.url("/page").toString(), "t", "d", "", false) }
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        assertTrue(sdkLog().none { "sendReq" in it })
    }

    @Test
    fun shareWhoseThumbnailCannotBeLoadedIsSentWithoutIt() {
        // Replaces the PNG dispatcher for this test only, so the thumbnail fetch gets a 404.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setResponseCode(404)
        }
        WeChatSDKManager.setAppContext(RuntimeEnvironment.getApplication())
        // Launched on MainScope instead of runBlocking, so the share runs on the main looper that
        // the loop below drives with idle().
        MainScope().launch {
            WeChatSDKManager.shareUrl(server.url("/page").toString(), "t", "d", server.url("/gone.png").toString(), false)
        }

        val deadline = System.currentTimeMillis() + 10_000
        while (sdkLog().none { "sendReq" in it } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            InvestTestSupport.idle()
        }
        // The failed fetch still reached the server at this path. The sendReq line checked below
        // shows that the message went on without the image.
        assertEquals("/gone.png", server.takeRequest(1, TimeUnit.SECONDS)?.path)
        assertTrue(sdkLog().toString(), "sendReq failed for wechat app signature check failed" in sdkLog())
    }
}
