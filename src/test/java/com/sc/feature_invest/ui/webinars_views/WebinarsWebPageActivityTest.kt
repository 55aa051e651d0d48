/*
 * Checks the webinars page in two ways. The first goes from the start, through the Webinar tile of
 * a home platform view. The second builds the activity directly from an intent that carries the
 * URL. Both read the URL last loaded into the MultiPurposeWebView found under the decor view. Only
 * the first test starts Koin, inside the test body, and tearDown stops it after each test.
 */
package com.sc.feature_invest.ui.webinars_views

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.sc.feature_webview.ui.MultiPurposeWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import strings2.StringDecoder
import com.sc.feature_invest.InvestTestData
import com.sc.feature_invest.InvestTestSupport
import com.sc.retail.scmobile.Start
import org.junit.After
import org.koin.core.context.stopKoin

/** The webinars page shows its Compose popup whose web view loads the page URL from the intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarsWebPageActivityTest {

    /**
     * Depth-first search for the first MultiPurposeWebView, returning null when none is found.
     */
    private fun find(view: View): MultiPurposeWebView? = when (view) {
        is MultiPurposeWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** From the start: the webinars section of the home platform view opens the webinar page's URL. */
    @Test
    fun webinarsSectionOpensTheWebinarPage() {
        // Koin is started here rather than in a @Before, so the direct-intent test runs without
        // it.
        InvestTestSupport.startKoinFromInitializers(RuntimeEnvironment.getApplication())
        val base = "http://127.0.0.1:8080"
        val start = Start.launch()
        // The Webinar tile has to appear with only the wealth-needs set sent to Dart.
        InvestTestSupport.setup(start.dart(), InvestTestData.wealthNeeds(base), null)
        val main = start.mainActivity()
        val view = main.flutterEngine!!.platformViewsController
            .createPlatformView(main, StringDecoder.decode(42444), 1, mapOf<String, Any>()).view as ViewGroup
        main.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000))
        InvestTestSupport.idle()
        InvestTestSupport.click(view, "Webinar")
        val page = start.topActivity() as WebinarsWebPageActivity
        // The web view loads the tile's URL, which is the base plus "/webinar".
        assertEquals("$base/webinar", Shadows.shadowOf(find(page.window.decorView)!!).lastLoadedUrl)
    }

    @Test
    fun loadsThePageUrlInItsWebView() {
        val url = "http://127.0.0.1:8080/webinars"
        // The URL travels in the extra named by the decoded key 47184. Robolectric's setup() takes
        // the activity through create, start and resume, so its popup and web view exist before
        // the search.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebinarsWebPageActivity::class.java)
            .putExtra(StringDecoder.decode(47184), url)
        val activity = Robolectric.buildActivity(WebinarsWebPageActivity::class.java, intent).setup().get()
        val webView = find(activity.window.decorView)!!
        assertEquals(url, Shadows.shadowOf(webView).lastLoadedUrl)
    }
}
