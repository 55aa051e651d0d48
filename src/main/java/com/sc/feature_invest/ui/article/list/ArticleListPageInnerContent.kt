/*
 * Builds an article list screen in Compose. The entry composable asks the view model to load
 * articles through a lifecycle-bound effect. It then stacks a toolbar above one of two list
 * contents, chosen by viewModel.articleFeatureIsWealthNeeds(). NavigationToolbar uses the same
 * check to pick its title, so the heading and the list always agree. ConditionFilterBar sums the
 * selection counts of every filter and uses the total to switch its button between an outlined
 * look and a filled look with a badge, then draws caller content beside it.
 */
package com.sc.feature_invest.ui.article.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sc.feature_invest.data.ArticleFilterUiStateEntity
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.core_model.entities.ArticleItemEntity
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography
import strings2.StringDecoder
import strings.ArticleListStrings
import theme.color.semantic.AccentColor
import theme.color.semantic.BorderColor
import theme.color.semantic.DividerColor
import theme.color.semantic.IconColor
import theme.color.semantic.SelectedBackgroundColor
import theme.color.semantic.SurfaceColor
import theme.color.semantic.TitleColor

/**
 * Fades from black at 20% alpha at the top to fully transparent at the bottom.
 */
val listVerticalGradientBrush =
    Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.2f), Color.Transparent))

/**
 * Every callback defaults to a no-op except onClickArticleItem, which callers must supply.
 */
@Composable
fun ArticleListPageInnerContent(
    isUserLogin: Boolean,
    viewModel: ArticleListViewModel,
    onClickFilters: (requestViewType: Int) -> Unit = {},
    onClickBackButton: () -> Unit = {},
    onClickMsgButton: () -> Unit = {},
    onClickShare: (articleItem: ArticleItemEntity) -> Unit = {},
    onClickArticleItem: (item: ArticleItemEntity) -> Unit
) {
    // 訂閱生命週期
    val localLifecycle = LocalLifecycleOwner.current.lifecycle

    // The effect is keyed on both viewModel and the lifecycle, so it restarts if either changes.
    // With State.CREATED, the block is cancelled only when the lifecycle drops below CREATED,
    // which happens on destroy. The article fetch therefore runs once per effect launch, not on
    // every resume.
    LaunchedEffect(viewModel, localLifecycle) {
        localLifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.getArticleList(GetArticleListFrom.LIST_PAG)
        }
    }

    /// content start ///
    Column(Modifier.fillMaxSize()) {
        NavigationToolbar(
            onClickBackButton = onClickBackButton,
            onClickMsgButton = onClickMsgButton,
            viewModel = viewModel
        )

        // This condition is evaluated when the screen composes. NavigationToolbar repeats it, so
        // changing it here alone would leave the title and the list out of step.
        if (viewModel.articleFeatureIsWealthNeeds()) {
            WealthNeedsArticleListContent(
                viewModel = viewModel,
                isUserLogin = isUserLogin,
                onClickFilters = onClickFilters,
                onClickShare = onClickShare,
                onClickArticleItem = onClickArticleItem
            )
        } else {
            MarketViewsArticleListContent(
                viewModel = viewModel,
                isUserLogin = isUserLogin,
                onClickFilters = onClickFilters,
                onClickShare = onClickShare,
                onClickArticleItem = onClickArticleItem
            )
        }
    }
}

@Composable
fun ConditionFilterBar(
    filterEntityMap: Map<String, ArticleFilterUiStateEntity>,
    onClickFilters: (requestViewType: Int) -> Unit,
    barBackGroundColor: Color,
    content: @Composable () -> Unit
) {
    // This is a plain local that is recomputed on every recomposition from the map's values. For
    // example, filters with selectNum 2 and 1 give 3, and the badge shows "3". An empty map gives
    // 0, which selects the outlined, badge-free style.
    var selectNumRender = 0
    filterEntityMap.forEach { (_, filterUiStateEntity) ->
        selectNumRender += filterUiStateEntity.selectNum
    }

    /// View Start ///
    Row(
        modifier = Modifier.fillMaxWidth().background(barBackGroundColor).padding(horizontal = 15.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val hasAnySelected = selectNumRender > 0
            // Filled background when any filter is selected, outlined otherwise
            val filterBackground = if (hasAnySelected) {
                Modifier.background(SelectedBackgroundColor.color())
            } else {
                Modifier.border(1.dp, BorderColor.color(), RoundedCornerShape(15.dp)).background(SurfaceColor.color())
            }
            Row(
                Modifier.clickable {
                    // The whole filter button reports a requestViewType of -1.
                    onClickFilters(-1)
                }.clip(RoundedCornerShape(15.dp)).then(filterBackground),
                verticalAlignment = Alignment.CenterVertically
            ) { /// Icon ///
                // With a badge, the icon gets only start padding because the badge supplies its
                // own end spacing of 7dp. Without a badge, 10dp on both sides keeps the icon
                // centred in the outline.
                val iconPadding = if (hasAnySelected) {
                    Modifier.padding(start = 10.dp)
                } else {
                    Modifier.padding(horizontal = 10.dp)
                }
                val iconTint = if (hasAnySelected) {
                    AccentColor.color()
                } else {
                    IconColor.color()
                }
                Icon(
                    painter = painterResource(ProtonIcons.IconFilter.id),
                    contentDescription = null,
                    modifier = iconPadding.padding(vertical = 7.dp).height(16.dp).width(16.dp),
                    tint = iconTint
                )
                if (hasAnySelected) { /// selectNum Badge ///
                    // Order matters here. The outer 5/7dp padding spaces the badge from the icon
                    // and the button edge. The clip and accent background then form the pill. The
                    // inner 5dp horizontal padding keeps the digits off the pill's edges.
                    Text(
                        text = "$selectNumRender",
                        modifier = Modifier.padding(start = 5.dp, end = 7.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .background(AccentColor.color())
                            .padding(horizontal = 5.dp, vertical = 0.5.dp),
                        color = SurfaceColor.color(),
                        style = ProtonTypography.caption5
                    )
                }
            }
            // A thin vertical rule separates the filter button from whatever content() draws next.
            Divider(
                Modifier.padding(start = 10.dp, end = 5.dp).height(22.5.dp).width(0.5.dp),
                color = DividerColor.color()
            )
        }
        // The caller's content follows the filter group in the outer row and shares its padding
        // and background.
        content()
    }
}

@Composable
fun NavigationToolbar(
    onClickBackButton: () -> Unit,
    onClickMsgButton: () -> Unit,
    viewModel: ArticleListViewModel,
) {
    Column(Modifier.fillMaxWidth().background(SurfaceColor.color())) {
        Row(
            Modifier.statusBarsPadding().fillMaxWidth().height(40.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) { /// 消息提示 ///
            // This value is read directly from InvestPageDataSource, not from the view model. It
            // decides both the icon and its size: 24dp when everything is read, 27dp for the
            // unread variant.
            val isReadAll = InvestPageDataSource.isReadAll
            val iconId = if (isReadAll) ProtonIcons.IconMsg.id else ProtonIcons.IconMsgUnread.id
            val iconSize = if (isReadAll) 24 else 27

            // clickable comes after the size modifiers, so the tap target is only the 24 or 27dp
            // image. The 5dp and 33dp padding lies outside it.
            Image(
                painter = painterResource(iconId),
                contentDescription = StringDecoder.a(44632),
                modifier = Modifier.padding(start = 5.dp, end = 33.dp)
                    .height(iconSize.dp)
                    .width(iconSize.dp)
                    .clickable { onClickMsgButton() }
            )
        }

        Row(
            Modifier.fillMaxWidth().height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) { /// Icon + Title ///
            // The IconButton is constrained to 24dp, and the back icon inside it is given an empty
            // content description.
            IconButton(
                onClick = { onClickBackButton() },
                modifier = Modifier.padding(start = 15.dp).height(24.dp).width(24.dp)
            ) {
                Icon(
                    painterResource(ProtonIcons.IconBack.id),
                    ""
                )
            }
            Text( /// Text title ///
                when {
                    // The same feature check that chooses the list content also chooses the title
                    // string here.
                    viewModel.articleFeatureIsWealthNeeds() -> ArticleListStrings.wealthNeedsTitle()
                    else -> ArticleListStrings.marketViewsTitle()
                },
                modifier = Modifier.padding(start = 5.dp),
                color = TitleColor.color(),
                style = ProtonTypography.toolbarTitle
            )
        }
    }
}
