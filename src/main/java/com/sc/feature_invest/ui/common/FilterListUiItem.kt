/*
 * Renders one filter group as a single-line title taken from key, above a wrapping row of chips
 * with one chip per entry in data.filter. Each chip reports a tap with its id and the opposite of
 * its current selection. FilterListUiItem adds the group key to that report, so the caller
 * receives (key, itemId, newSelect). Chips keep no state of their own: what they show comes from
 * data.isSelect, so a tap only shows up after the caller updates data. showSelectBg picks the
 * background colour for the whole group.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.sc.feature_invest.data.ArticleFilterUiStateEntity
import com.sc.feature_invest.data.FilterTypeUiItemData
import com.sc.ui.proton.theme.ProtonTypography
import app.ui.theme.ColorProvider

/**
 * 列表过滤器子项目
 */
@Composable
internal fun FilterListUiItem(
    isFirstItem: Boolean,
    showSelectBg: Boolean,
    key: String,
    data: ArticleFilterUiStateEntity,
    onClickFilterType: (String, String, Boolean) -> Unit
) {
    // The first group gets 30dp of top padding and later groups get 20dp, while the bottom padding
    // is always 20dp, so two stacked later groups sit 40dp apart.
    val topPadding = (if (isFirstItem) 30 else 20).dp
    // The same colour fills the column and the title's own background, so the title never shows a
    // different colour behind its text.
    val backgroundColor = if (showSelectBg) {
        ColorProvider.ThemeResourceColor.ThemeColorOptionQ.provideColor()
    } else {
        ColorProvider.ThemeResourceColor.ThemeColorOptionS.provideColor()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(start = 15.dp, top = topPadding, end = 15.dp, bottom = 20.dp)
    ) {
        // maxLines = 1 keeps a long key on a single line instead of pushing the chips down.
        Text(
            text = key,
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
            color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.provideColor(),
            maxLines = 1,
            style = ProtonTypography.headline5
        )
        // Chips wrap onto a new line when the width runs out, with 8dp between chips on a line and
        // 8dp between lines.
        FlowRow(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ) {
            for (i in data.filter.indices) {
                // The lambda captures key, so each chip's callback reaches onClickFilterType
                // tagged with the group it belongs to.
                FilterTypeFlowItem(
                    data = data.filter[i], onClickFilterTypeItem = { itemId, isSelect ->
                        onClickFilterType(
                            key, itemId, isSelect
                        )
                    }
                )
            }
        }
    }
}

@Composable
internal fun FilterTypeFlowItem(
    data: FilterTypeUiItemData, onClickFilterTypeItem: (String, Boolean) -> Unit
) {
    // Selected and unselected chips share the 6dp shape, the 1dp border and the 12/8dp padding;
    // only the border and fill colours differ. Padding comes after background, so the fill also
    // covers the padded area around the text.
    val chipModifier = if (data.isSelect) {
        Modifier
            .border(
                1.dp,
                ColorProvider.ThemeResourceColor.ThemeColorOptionR.provideColor(),
                RoundedCornerShape(6.dp)
            )
            .clip(RoundedCornerShape(6.dp))
            .background(ColorProvider.ThemeResourceColor.ThemeColorOptionG.provideColor())
            .padding(horizontal = 12.dp, vertical = 8.dp)
    } else {
        Modifier
            .border(
                1.dp,
                ColorProvider.ThemeResourceColor.ThemeColorOptionW.provideColor(),
                RoundedCornerShape(6.dp)
            )
            .clip(RoundedCornerShape(6.dp))
            .background(ColorProvider.ThemeResourceColor.ThemeColorOptionT.provideColor())
            .padding(horizontal = 12.dp, vertical = 8.dp)
    }

    Text(
        text = data.name, modifier = chipModifier.clickable {
            // Sends the negated isSelect, so tapping a selected chip asks for deselection and the
            // reverse.
            onClickFilterTypeItem(data.id, !data.isSelect)
        }, color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.provideColor(),
        style = ProtonTypography.captionStrong
    )
}
