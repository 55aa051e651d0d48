/*
 * Gives the house-views page a real local base URL: MockWebServer is started, and the setup data
 * is built on its address. Its House view tile is then clicked from the platform view. The page's
 * MultiPurposeWebView is found by a depth-first search of the decor view, and Robolectric's shadow
 * reports the last URL loaded into it.
 */
package com.sc.feature_invest.ui.house_views

import android.view.View
import android.view.ViewGroup
import com.sc.feature_invest.InvestTestData
import com.sc.feature_invest.InvestTestSupport
import com.sc.feature_webview.ui.MultiPurposeWebView
import com.sc.retail.scmobile.Start
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strings2.StringDecoder

/**
 * From the start: the house-views tile of the market views section opens the house-views page, whose web view
 * loads the tile's URL (served from 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class HouseViewsWebPageActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        InvestTestSupport.startKoinFromInitializers(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * Returns the first MultiPurposeWebView met depth-first in child order, or null when the tree
     * has none. The callers' !! turns that null into a test failure.
     */
    private fun find(view: View): MultiPurposeWebView? = when (view) {
        is MultiPurposeWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Reaches the page the way a user would: setup, the platform view of encoded type 42443, then
     * a click on House view. The cast fails if some other activity is on top.
     */
    private fun openHouseViews(base: String): Pair<Start, HouseViewsWebPageActivity> {
        val start = Start.launch()
        InvestTestSupport.setup(start.dart(), InvestTestData.wealthNeeds(base), InvestTestData.marketViews(base))
        val activity = start.mainActivity()
        val view = activity.flutterEngine!!.platformViewsController
            .createPlatformView(activity, StringDecoder.decode(42443), 1, mapOf<String, Any>()).view as ViewGroup
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000))
        InvestTestSupport.idle()
        InvestTestSupport.click(view, "House view")
        return start to start.topActivity() as HouseViewsWebPageActivity
    }

    @Test
    fun houseViewTileOpensItsPageInTheWebView() {
        val base = server.url("/").toString().trimEnd('/')
        val (_, page) = openHouseViews(base)
        val webView = find(page.window.decorView)!!
        // The web view has to load exactly the base plus "/house", the URL the tile carries.
        assertEquals("$base/house", shadowOf(webView).lastLoadedUrl)
    }
}
