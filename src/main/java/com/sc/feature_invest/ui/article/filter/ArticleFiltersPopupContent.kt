/*
 * Renders a full-screen filter panel for the article list and relays the user's choices to
 * ArticleListViewModel. When the screen is created it asks the view model to prepare the filter
 * page's selection, then collects filterPageFilterUiMap and draws nothing until that map is
 * non-null. The total of selectNum across the map decides whether reset is enabled. One of two
 * filter lists fills the space between a top divider and FilterBottomBar. Reset only changes the
 * selection in the view model; apply fetches articles with the filter page as source and then
 * closes the panel.
 */
package com.sc.feature_invest.ui.article.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sc.core_config.composeutils.LocalActivityModelStoreOwner
import com.sc.feature_invest.ui.article.list.ArticleListViewModel
import com.sc.feature_invest.ui.article.list.GetArticleListFrom
import com.sc.feature_invest.ui.article.list.UpdateFilterIdScene
import app.ui.theme.ColorProvider
import org.koin.androidx.compose.getViewModel

// Shadow drawn just above the bottom bar.
private val gradientBrush = Brush.verticalGradient(
    colors = listOf(
        Color.Transparent,
        Color.Black.copy(alpha = 0.2f)
    )
)

/**
 * The default view model comes from the store owner that LocalActivityModelStoreOwner provides, so
 * the panel shares its state with other screens that use that owner; the !! throws if no owner is
 * provided.
 */
@Composable
fun ArticleFiltersPopupContent(
    selectIndex:Int,
    viewModel: ArticleListViewModel = getViewModel(viewModelStoreOwner = LocalActivityModelStoreOwner.provideModelStoreOwner()!!),
    onBackPressed: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Restarts if the view model or lifecycle instance changes; repeatOnLifecycle runs the init
    // block while the lifecycle is at least CREATED and cancels it below that.
    LaunchedEffect(key1 = viewModel, key2 = lifecycle) {
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
            viewModel.updateSelectFilterIdByScenes(UpdateFilterIdScene.FILTER_PAGE_INIT)
        }
    }

    val filterUiList by viewModel.filterPageFilterUiMap.collectAsState()
    // filterUiList is read through a delegate, so Kotlin cannot smart-cast it after this check;
    // the later !! calls depend on this early return.
    if (filterUiList == null) return

    // Example: entries with selectNum 2 and 0 give 2, so reset is enabled; all zeros or an empty
    // map give 0 and disable it.
    val selectNum = filterUiList?.entries?.sumOf { it.value.selectNum } ?: 0
    val resetBtnEnable = selectNum > 0

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorProvider.ThemeResourceColor.Background.provideColor()),
    ) {
        // Splits the bottom bar between the reset and apply buttons.
        val guideline = createGuidelineFromStart(0.39f)
        // remember keeps the same references across recompositions, so constraints stay bound to
        // the same children.
        val (topDivider, filterList, bottomDivider, shadow, resetBtn, applyBtn) = remember { createRefs() }
        Divider(
            modifier = Modifier
                .constrainAs(topDivider) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .fillMaxWidth(),
            color = ColorProvider.ThemeResourceColor.Line.provideColor(),
            thickness = 1.dp
        )
        // The bar's divider sits 97dp above the parent's bottom and both buttons hang 25dp below
        // it. With a 400dp width the guideline is at 156dp, so reset spans 24dp to 142dp and apply
        // spans 156dp to 376dp.
        FilterBottomBar(
            modifier = Modifier.constrainAs(bottomDivider) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, 97.dp)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            resetBtnModifier = Modifier.constrainAs(resetBtn) {
                top.linkTo(bottomDivider.bottom, 25.dp)
                start.linkTo(parent.start, 24.dp)
                end.linkTo(guideline, 14.dp)
                width = Dimension.fillToConstraints
            },
            applyBtnModifier = Modifier.constrainAs(applyBtn) {
                top.linkTo(resetBtn.top)
                start.linkTo(guideline)
                end.linkTo(parent.end, 24.dp)
                width = Dimension.fillToConstraints
            },
            resetBtnEnable = resetBtnEnable,
            onClickReset = { viewModel.updateSelectFilterIdByScenes(UpdateFilterIdScene.FILTER_PAGE_RESET) },
            onClickApply = {
                viewModel.getArticleList(GetArticleListFrom.FILTER_PAGE)
                onBackPressed()
            }
        )
        // Both branches get identical constraints: the list stretches between the top divider's
        // bottom and the bar divider's top.
        if (viewModel.articleFeatureIsWealthNeeds()) {
            WealthNeedsFilterList(
                Modifier
                    .fillMaxSize()
                    .constrainAs(filterList) {
                        top.linkTo(topDivider.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomDivider.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                viewModel,
                filterUiList!!,
                selectIndex
            )
        } else {
            MarketViewsFilterList(
                Modifier
                    .fillMaxSize()
                    .constrainAs(filterList) {
                        top.linkTo(topDivider.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomDivider.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                viewModel,
                filterUiList!!,
                selectIndex
            )
        }
        // Declared after the list so it draws on top of it; its bottom meets the bar divider,
        // shading the list's last 6dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .background(gradientBrush)
                .constrainAs(shadow) {
                    bottom.linkTo(bottomDivider.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

/**
 * Has no layout of its own: the divider and both buttons go straight into the caller's layout, so
 * their placement comes wholly from the three modifiers passed in.
 */
@Composable
fun FilterBottomBar(
    modifier: Modifier,
    resetBtnModifier: Modifier,
    applyBtnModifier: Modifier,
    resetBtnEnable: Boolean,
    onClickReset: () -> Unit,
    onClickApply: () -> Unit
) {
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = ColorProvider.ThemeResourceColor.Line.provideColor(),
        thickness = 1.dp
    )
    // Button's border does not follow its enabled state, so the color is chosen here to match
    // resetBtnEnable.
    val resetBorder = if (resetBtnEnable) {
        BorderStroke(1.dp, ColorProvider.ThemeResourceColor.Primary.provideColor())
    } else {
        BorderStroke(1.dp, ColorProvider.ThemeResourceColor.Disabled.provideColor())
    }
    // Enabled and disabled backgrounds are the same color, so only the border and content color
    // mark the disabled state.
    Button(
        onClick = onClickReset,
        modifier = resetBtnModifier,
        enabled = resetBtnEnable,
        shape = RoundedCornerShape(27.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        border = resetBorder,
        colors = ButtonDefaults.buttonColors(
            contentColor = ColorProvider.ThemeResourceColor.Primary.provideColor(),
            backgroundColor = ColorProvider.ThemeResourceColor.Background.provideColor(),
            disabledBackgroundColor = ColorProvider.ThemeResourceColor.Background.provideColor(),
            disabledContentColor = ColorProvider.ThemeResourceColor.Disabled.provideColor()
        )
    ) {}
    // Apply stays enabled even when no filter is selected, so the list can be fetched with an
    // empty selection.
    Button(
        onClick = onClickApply,
        modifier = applyBtnModifier,
        enabled = true,
        shape = RoundedCornerShape(27.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            contentColor = ColorProvider.ThemeResourceColor.Background.provideColor(),
            backgroundColor = ColorProvider.ThemeResourceColor.Primary.provideColor()
        )
    ) {}
}
