/*
 * Builds an article list screen as one lazily scrolled column with three parts: a header card, a
 * filter bar pinned at the top, and the article rows. The header reads the view model's
 * wealthSection LiveData. The filter bar reads the listPageFilterUiMap flow, and the rows read the
 * articleListState flow. Each part observes only its own state, so a change in one redraws just
 * that part of the list. Filter chips report their position through onClickFilters, while share
 * and item clicks are passed down to showArticleList unchanged.
 */
package com.sc.feature_invest.ui.article.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberImagePainter
import com.sc.core_model.entities.ArticleItemEntity
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography
import res.Drawables
import strings2.StringDecoder
import app.ui.theme.ColorProvider.ThemeResourceColor.ThemeColorOptionD
import app.ui.theme.ColorProvider.ThemeResourceColor.ThemeColorOptionE
import app.ui.theme.ColorProvider.ThemeResourceColor.ThemeColorOptionL
import app.ui.theme.ColorProvider.ThemeResourceColor.ThemeColorOptionT
import app.ui.theme.ColorProvider.ThemeResourceColor.ThemeColorOptionU
import app.ui.theme.ColorProvider.ThemeResourceColor.ThemeColorOptionW

/**
 * 按需理财文章专区
 * */
@Composable
private fun WealthNeedsInform(viewModel: ArticleListViewModel) {
    // observeAsState starts from the LiveData's current value, which is null until a value has
    // been set.
    val wealthSection by viewModel.wealthSection.observeAsState()
    // Nothing is shown until the section data has arrived
    if (wealthSection == null) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColorOptionT.color)
            .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 15.dp)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, ThemeColorOptionW.color, RoundedCornerShape(6.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Both the loading placeholder and the error fallback use the same default drawable.
            // The 80dp box is sized before its padding is applied, so the drawn image is only 68dp
            // wide (80 minus 12) and 74dp tall (80 minus 3 and 3).
            Image(
                painter = rememberImagePainter(
                    data = wealthSection?.image,
                    builder = {
                        placeholder(Drawables.defaultImage)
                        error(Drawables.defaultImage)
                    }
                ),
                contentDescription = StringDecoder.decode(23848),
                modifier = Modifier
                    .width(80.dp)
                    .height(80.dp)
                    .padding(start = 12.dp, top = 3.dp, bottom = 3.dp),
                contentScale = ContentScale.Crop
            )


            // A null description falls back to a fixed decoded string, so the text slot is never
            // empty.
            Text(
                text = wealthSection?.description ?: StringDecoder.decode(23849),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, end = 12.dp),
                color = ThemeColorOptionL.color,
                style = ProtonTypography.headline5
            )
        }


    }
}

/**
 * Draws nothing while the filter map is null. The map is read through a delegated property, which
 * Kotlin cannot smart cast, so each later access repeats the non-null assertion.
 */
@Composable
private fun NeedsTagsFilter(
    viewModel: ArticleListViewModel,
    onClickFilters: (index: Int) -> Unit,
) {
    val filterUiMap by viewModel.listPageFilterUiMap.collectAsStateWithLifecycle()
    if (filterUiMap == null) return
    Box(modifier = Modifier.fillMaxWidth()) {
        ConditionFilterBar(
            filterUiMap!!,
            onClickFilters,
            ThemeColorOptionU.color,
        ) {
            LazyRow(verticalAlignment = Alignment.CenterVertically) {
                // The counter starts at -1 and is pre-incremented. For three map entries, the
                // chips therefore get indices 0, 1 and 2 in the map's iteration order.
                var index = -1
                filterUiMap!!.forEach { entry ->
                    // Each chip keeps the position it had when the row was built
                    val itemIndex = ++index
                    item {
                        FilterChip(
                            itemIndex, entry.value.filterName, entry.value.isHighLight, onClickFilters
                        )
                    }
                }
            }
        }
        // Box places children at its top start by default, so this 6dp gradient strip is drawn
        // over the top edge of the filter bar rather than below it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .background(brush = listVerticalGradientBrush)
        )
    }
}

/**
 * The highlight flag selects the background, the text colour and the text style together. The
 * arrow icon is tinted with the same colour as the text.
 */
@Composable
fun FilterChip(
    index: Int,
    key: String,
    isHighLight: Boolean,
    onClickFilters: (index: Int) -> Unit = {},
) {
    // A highlighted chip gets a filled background with no border. Other chips get a 15dp rounded
    // border around a plain background.
    val background = if (isHighLight) {
        Modifier.background(ThemeColorOptionD.color)
    } else {
        Modifier
            .border(1.dp, ThemeColorOptionW.color, RoundedCornerShape(15.dp))
            .background(ThemeColorOptionT.color)
    }
    // The modifier order matters here. clickable comes before padding, so the 5dp start gap also
    // responds to taps. clip comes after padding, so the rounded corners cut only the chip body
    // and the background added by then.
    Row(
        modifier = Modifier
            .clickable { onClickFilters(index) }
            .padding(start = 5.dp)
            .clip(RoundedCornerShape(15.dp))
            .then(background),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val contentColor = if (isHighLight) {
            ThemeColorOptionE.color
        } else {
            ThemeColorOptionL.color
        }
        Text(
            text = key,
            modifier = Modifier.padding(start = 10.dp, top = 6.5.dp, bottom = 6.5.dp),
            color = contentColor,
            style = if (isHighLight) ProtonTypography.captionMedium else ProtonTypography.smallText
        )
        Icon(
            painter = painterResource(ProtonIcons.ArrowDownGray.id),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 5.dp, end = 10.dp)
                .height(16.dp)
                .width(16.dp),
            tint = contentColor
        )

    }

}

/**
 * The header item scrolls out of view, but the filter bar stays pinned through stickyHeader, which
 * needs the experimental foundation opt-in. The article list state is collected here once and
 * passed down, not read inside each row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WealthNeedsArticleListContent(
    viewModel: ArticleListViewModel,
    isUserLogin: Boolean,
    onClickFilters: (index: Int) -> Unit = {},
    onClickShare: (article: ArticleItemEntity) -> Unit = {},
    onClickArticleItem: (article: ArticleItemEntity) -> Unit,
) {
    val articleListState by viewModel.articleListState.collectAsStateWithLifecycle()

    // Remembered so the scroll position survives recomposition of this screen.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColorOptionU.color),
        state = listState,
    ) {
        item {
            WealthNeedsInform(viewModel)
        }
        stickyHeader {
            NeedsTagsFilter(viewModel, onClickFilters)
        }
        // Called inside the list builder, so the rows it adds follow the sticky filter bar and
        // scroll beneath it.
        showArticleList(viewModel, articleListState, isUserLogin, onClickShare, onClickArticleItem)
    }

}
