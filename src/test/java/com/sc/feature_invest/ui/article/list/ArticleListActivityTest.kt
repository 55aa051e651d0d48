/*
 * Opens the article list the way a user does. setup sends the page data, a home platform view is
 * created, one of its tiles is clicked, and the top activity is taken as the list. Assertions read
 * every text under the decor view, so they check what is shown rather than internal state. Two
 * tests sit beside that path. One drives ArticleListViewModel with no wealth-needs data to reach
 * its error state. The other renders the empty placeholder on its own in a bare ComponentActivity.
 */
package com.sc.feature_invest.ui.article.list

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sc.feature_invest.InvestTestData
import com.sc.feature_invest.InvestTestSupport
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.ui.common.ArticleEmptyListPlaceHolder
import com.sc.retail.scmobile.Start
import labels.EmptyListStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import states.ArticleListState
import strings2.StringDecoder
import texts.CharKey

/**
 * From the start: a tap in an invest home section opens the article list, which shows the articles of the page
 * data that match the filter; a category tab filters the list, and a category without articles shows the empty
 * state.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleListActivityTest {
    /**
     * Base for the URLs in the test data. No server is started in this class.
     */
    private val base = "http://127.0.0.1:8080"

    @Before
    fun setUp() = InvestTestSupport.startKoinFromInitializers(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = stopKoin()

    /**
     * type is the encoded id passed to StringDecoder for the view type, and text is the label to
     * click. The cast fails the test if the tap brought up any other activity.
     */
    private fun openFrom(type: Int, text: String): Pair<Start, ArticleListActivity> {
        val start = Start.launch()
        InvestTestSupport.setup(start.dart(), InvestTestData.wealthNeeds(base), InvestTestData.marketViews(base))
        val activity = start.mainActivity()
        val view = activity.flutterEngine!!.platformViewsController
            .createPlatformView(activity, StringDecoder.decode(type), 1, mapOf<String, Any>()).view as ViewGroup
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000))
        InvestTestSupport.idle()
        InvestTestSupport.click(view, text)
        return start to start.topActivity() as ArticleListActivity
    }

    @Test
    fun wealthNeedsTileOpensTheListFilteredByItsNeed() {
        // Only the clicked need's article is shown: "Index funds" is present and "Pension basics"
        // is absent.
        val (_, list) = openFrom(42442, "Grow savings")
        val texts = InvestTestSupport.texts(list.window.decorView)
        assertTrue(texts.toString(), texts.contains("Index funds"))
        assertFalse(texts.toString(), texts.contains("Pension basics"))
    }

    @Test
    fun marketViewsTabsFilterTheListAndAnEmptyCategoryShowsTheEmptyState() {
        val (_, list) = openFrom(42443, "Market views")
        val decor = list.window.decorView
        InvestTestSupport.click(decor, "Equities")
        assertTrue(InvestTestSupport.texts(decor).toString(), InvestTestSupport.texts(decor).contains("Equity outlook"))

        // Switching tabs replaces the list. The equity article must go, and the empty state takes
        // its place.
        InvestTestSupport.click(decor, "Bonds")
        val texts = InvestTestSupport.texts(decor)
        assertFalse(texts.toString(), texts.contains("Equity outlook"))
        // Exactly one copy of the empty message is expected, so a duplicated placeholder also
        // fails the test.
        assertEquals(texts.toString(), 1, texts.count { it == EmptyListStrings.emptyMessage() })
    }

    @Test
    fun aCategoryTabShowsNoArticleOfACategoryWhoseIdItsIdContains() {
        val (_, list) = openFrom(42443, "Market views")
        val decor = list.window.decorView
        // Category matching is by whole id. An article whose category id is contained in this
        // tab's id must not be listed.
        InvestTestSupport.click(decor, "Commodities")
        val texts = InvestTestSupport.texts(decor)
        assertFalse(texts.toString(), texts.contains("Equity outlook"))
    }

    @Test
    fun aFailedFilterConditionRequestShowsTheErrorInsteadOfLoading() {
        // Checked on the view model: the screen's endless loading animation would keep idle() from returning.
        InvestPageDataSource.wealthNeeds = null
        val viewModel = ArticleListViewModel()
        viewModel.setArticleFeatureType(StringDecoder.decode(52887))
        // Starts the filter-condition load. idle() then lets it finish before the state is read.
        viewModel.initArticleFilterConditionData(null)
        InvestTestSupport.idle()
        assertEquals(ArticleListState.Error(CharKey.errorMessage()), viewModel.articleListState.value)
    }

    @Test
    fun theEmptyStateWithAClearFilterCallbackLabelsItsButtonAsClearFilter() {
        // A bare ComponentActivity shows the placeholder apart from the list screen and its data.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ArticleEmptyListPlaceHolder(onClickClearFilter = {}) }
        InvestTestSupport.idle()
        val texts = InvestTestSupport.texts(activity.window.decorView)
        // When a clear-filter callback is given, the button label is shown and the empty message
        // is not.
        assertTrue(texts.toString(), texts.contains(EmptyListStrings.clearFilterLabel()))
        assertFalse(texts.toString(), texts.contains(EmptyListStrings.emptyMessage()))
    }
}
