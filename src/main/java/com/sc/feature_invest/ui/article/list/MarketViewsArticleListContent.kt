/*
 * Builds the Market Views article screen: a category tab bar above a scrolling article list, both
 * driven by state flows on ArticleListViewModel. MarketViewsArticleListContent lays out the tab
 * bar and the list and forwards the share and item-click callbacks into showArticleList.
 * MarketViewsTabBar reads the filter map, renders the CATEGORIES filter as pill-shaped tabs, and
 * on a tap sends the new category to the view model before asking it for a fresh article list.
 * Both flows are collected with collectAsStateWithLifecycle, so collection pauses while the
 * lifecycle is below STARTED.
 */
package com.sc.feature_invest.ui.article.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.theme.ColorProvider.ThemeResourceColor.FilterBarBackground
import app.ui.theme.ColorProvider.ThemeResourceColor.ListBackground
import app.ui.theme.ColorProvider.ThemeResourceColor.SelectedTabBackground
import app.ui.theme.ColorProvider.ThemeResourceColor.SelectedTabText
import app.ui.theme.ColorProvider.ThemeResourceColor.TabBackground
import app.ui.theme.ColorProvider.ThemeResourceColor.TabText

import com.sc.core_model.entities.ArticleItemEntity
import com.sc.feature_invest.ui.ArticleFilterKey
import com.sc.ui.proton.theme.ProtonTypography

import exposure.nodeRealExpose

@Composable
internal fun MarketViewsArticleListContent(
    viewModel: ArticleListViewModel,
    isUserLogin: Boolean,
    onClickFilters: (Int) -> Unit = {},
    onClickShare: (ArticleItemEntity) -> Unit = {},
    onClickArticleItem: (ArticleItemEntity) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab bar sits above the Box and keeps its own height, so the list below gets only the
        // remaining space.
        MarketViewsTabBar(viewModel, onClickFilters)

        Box(modifier = Modifier.fillMaxWidth()) {
            // Reading the list state here means a new list value recomposes this Box and its
            // children, not the tab bar above it.
            val articleListState by viewModel.articleListState.collectAsStateWithLifecycle()

            // rememberLazyListState keeps the scroll position across recompositions of this
            // content.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ListBackground.provideColor())
                    .padding(top = 20.dp),
                state = rememberLazyListState()
            ) {
                showArticleList(
                    viewModel = viewModel,
                    articleListState = articleListState,
                    isUserLogin = isUserLogin,
                    onClickShare = onClickShare,
                    onClickArticleItem = onClickArticleItem
                )
            }

            // Box stacks its children from the top start, with later ones drawn on top, so this 6
            // dp strip overlays the top edge of the list rather than pushing it down.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .background(listVerticalGradientBrush)
            )
        }
    }
}

@Composable
private fun MarketViewsTabBar(
    viewModel: ArticleListViewModel,
    onClickFilters: (Int) -> Unit
) {
    // Runs once when the tab bar enters the composition.
    LaunchedEffect(key1 = Unit) {
        // The effect is keyed on Unit, so nodeRealExpose is not called again when the filter map
        // changes.
        nodeRealExpose()
    }

    val filterUiMap by viewModel.listPageFilterUiMap.collectAsStateWithLifecycle()
    // Nothing is drawn until the view model emits a filter map, but the effect above has already
    // been launched by then.
    if (filterUiMap == null) return

    ConditionFilterBar(
        filterEntityMap = filterUiMap!!,
        onClickFilters = onClickFilters,
        barBackGroundColor = FilterBarBackground.provideColor()
    ) {
        // filterUiMap is a delegated property, which Kotlin cannot smart-cast after the null
        // check, so the non-null assertion is needed here.
        val tabList = filterUiMap!![ArticleFilterKey.CATEGORIES.key]?.filter
        // The highlighted tab comes from the first item whose isSelect is true, recomputed on each
        // composition. If no item is selected, indexOfFirst gives -1, so no tab is styled as
        // selected.
        var selectIndex = tabList?.indexOfFirst { it.isSelect }
        if (tabList.isNullOrEmpty()) {
            // This returns only from the bar's content lambda, so the filter bar is still shown,
            // just without tabs.
            return@ConditionFilterBar
        }

        // indicator and divider are empty, so the only selection cue is each tab's own background
        // and text colour. With three tabs, indexes 0 and 1 get 5 dp of end padding and index 2
        // gets none. That padding sits outside the pill background, so the gaps between pills stay
        // uncoloured. The list reload is requested only after the new category id has been passed
        // to the view model.
        ScrollableTabRow(
            selectedTabIndex = selectIndex ?: 0,
            modifier = Modifier.wrapContentWidth(),
            backgroundColor = TabBackground.provideColor(),
            edgePadding = 0.dp,
            indicator = {},
            divider = {},
            tabs = {
                tabList.forEachIndexed { index, filterTabItem ->
                    Tab(
                        selected = selectIndex == index,
                        onClick = {
                            selectIndex = index
                            viewModel.updateSelectFilterIdByScenes(
                                scene = UpdateFilterIdScene.LIST_PAGE_UPDATE,
                                selectId = tabList[index].id,
                                addSelect = true,
                                filterKey = ArticleFilterKey.CATEGORIES.key
                            )
                            viewModel.getArticleList(GetArticleListFrom.LIST_PAG)
                        },
                        content = {
                            Text(
                                text = filterTabItem.name,
                                style = if (selectIndex == null || selectIndex != index)
                                    ProtonTypography.captionStrong
                                else
                                    ProtonTypography.captionMedium,
                                textAlign = TextAlign.Center,
                                color = if (selectIndex != null && selectIndex == index)
                                    SelectedTabText.provideColor()
                                else
                                    TabText.provideColor(),
                                modifier = Modifier
                                    .padding(end = if (tabList.lastIndex == index) 0.dp else 5.dp)
                                    .background(
                                        color = if (selectIndex != null && selectIndex == index)
                                            SelectedTabBackground.provideColor()
                                        else
                                            TabBackground.provideColor(),
                                        shape = RoundedCornerShape(24.dp)
                                    )
                                    .padding(
                                        horizontal = 15.dp,
                                        vertical = 4.dp
                                    )
                            )
                        }
                    )
                }
            }
        )
    }
}
