/*
 * A single test walks the home sections in order. setup sends both data sets, then two platform
 * views are created with distinct ids. Each section's texts are checked, then a tile click is
 * checked through Robolectric's record of started activities, whose intent carries the target
 * component and its parameter in an extra. nextStartedActivity removes the intent it returns, so
 * each check reads the intent of the click just before it.
 */
package com.sc.feature_invest.ui.home

import android.view.ViewGroup
import com.sc.feature_invest.InvestTestData
import com.sc.feature_invest.InvestTestSupport
import com.sc.feature_invest.ui.article.list.ArticleListActivity
import com.sc.feature_invest.ui.house_views.HouseViewsWebPageActivity
import com.sc.retail.scmobile.Start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strings.InvestStrings
import strings2.StringDecoder
import texts.InvestLabels

/**
 * From the start: Dart sends the page data with setup, then creates the invest platform views; their Compose
 * sections show the data and their taps open the article list and the house-views page.
 */
@RunWith(RobolectricTestRunner::class)
class InvestPageUIProviderImplTest {
    private val base = "http://127.0.0.1:8080"

    @Before
    fun setUp() = InvestTestSupport.startKoinFromInitializers(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = stopKoin()

    /**
     * Creates the view for the encoded type with the given id and attaches it full width and
     * 2000px high, so that its rows are laid out. It then idles so Compose has drawn before any
     * texts are read.
     */
    private fun show(start: Start, type: Int, id: Int): ViewGroup {
        val activity = start.mainActivity()
        val view = activity.flutterEngine!!.platformViewsController
            .createPlatformView(activity, StringDecoder.decode(type), id, mapOf<String, Any>()).view as ViewGroup
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000))
        InvestTestSupport.idle()
        return view
    }

    @Test
    fun sectionsShowThePageDataAndOpenTheirPages() {
        val start = Start.launch()
        InvestTestSupport.setup(start.dart(), InvestTestData.wealthNeeds(base), InvestTestData.marketViews(base))

        // Id 1 here and id 2 below keep the two platform views apart in the controller.
        val wealthNeeds = show(start, 42442, 1)
        val texts = InvestTestSupport.texts(wealthNeeds)
        assertTrue(texts.toString(), texts.containsAll(listOf(InvestStrings.DiscoverMore, "Retire early", "Grow savings")))

        InvestTestSupport.click(wealthNeeds, "Grow savings")
        val list = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ArticleListActivity::class.java.name, list.component!!.className)
        // The list is opened filtered by the need's id "need-grow", carried in the extra named by
        // the decoded key 47187.
        assertEquals("need-grow", list.getStringExtra(StringDecoder.decode(47187)))

        val marketViews = show(start, 42443, 2)
        assertTrue(InvestTestSupport.texts(marketViews).containsAll(listOf(InvestLabels.instance.marketViewsTitle(), "House view")))
        InvestTestSupport.click(marketViews, "House view")
        val house = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HouseViewsWebPageActivity::class.java.name, house.component!!.className)
        // The house-views page gets the tile's URL, which is the base plus "/house".
        assertEquals("$base/house", house.getStringExtra(StringDecoder.decode(47179)))
    }
}
