/*
 * Draws one filter section: a single-line title row and a set of tag chips that wrap across lines,
 * each chip reporting a selection toggle upward. FilterListFlowRowItem lays the chips out in one
 * of two ways, picked by isNeedExpand: MultiLinesExpandFlowLayout with a local expand/collapse
 * toggle, or a plain FlowRow. FilterTypeFlowItem draws every chip in both cases. Neither function
 * changes the tag data, so a chip's look only changes when the caller passes in updated data.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.sc.feature_invest.data.ArticleFilterUiStateEntity
import com.sc.feature_invest.data.FilterTypeUiItemData
import com.sc.ui.proton.theme.ProtonTypography
import labels.FilterLabels
import app.ui.theme.ColorProvider
import shape.circleCornerShape

/**
 * @param isFirstItem 是否是第一个item
 * @param showSelectBg 是否显示选中的背景色
 * @param key 头部文字
 * @param data 标签列表数据
 */
@Composable
fun FilterListFlowRowItem(
    isFirstItem: Boolean,
    showSelectBg: Boolean,
    isNeedExpand: Boolean = false,  // 是否需要展开
    key: String,
    data: ArticleFilterUiStateEntity,
    onClickFilterType: (String, Boolean) -> Unit,
) {
    // The same color fills both the outer Column and the title Row, so the title row matches the
    // section whichever flag is set.
    val backgroundColor = if (showSelectBg) ColorProvider.ThemeResourceColor.ThemeColorOptionQ.color else
        ColorProvider.ThemeResourceColor.ThemeColorOptionS.color
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                start = 15.dp,
                top = if (isFirstItem) 30.dp else 20.dp,
                end = 15.dp,
                bottom = 20.dp
            )
    ) {
        // The expand flag is remembered by position inside this item, so it starts collapsed again
        // whenever the item leaves and re-enters composition.
        var isExpand by remember { mutableStateOf(false) }
        // This starts false and is only ever set true by onChangeItemUi. Once that callback fires,
        // the toggle stays visible while the item remains composed.
        var displayTagButton by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //标题
            Text(
                modifier = Modifier,
                text = key,
                color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.color,
                maxLines = 1,
                style = ProtonTypography.headline5
            )
            //展开和收起
            if (isNeedExpand && displayTagButton) {
                // The toggle appears only when isNeedExpand is set and the layout has called
                // onChangeItemUi.
                Text(
                    modifier = Modifier.clickable {
                        // Flipping the flag recomposes both the label text and the layout below,
                        // which gets the new isExpand value.
                        isExpand = !isExpand
                    },
                    text = if (isExpand) {
                        FilterLabels.collapseText
                    } else {
                        FilterLabels.expandText
                    },
                    color = ColorProvider.ThemeResourceColor.ThemeColorOptionE.color,
                    maxLines = 1,
                    style = ProtonTypography.headline6,
                )
            }
        }

        // Both branches space chips 8 dp apart, but differently. Here each chip carries its own
        // end and bottom padding. The FlowRow branch uses mainAxisSpacing and crossAxisSpacing
        // instead.
        if (isNeedExpand) {
            MultiLinesExpandFlowLayout(
                modifier = Modifier.padding(top = 15.dp),
                isExpand = isExpand,
                multiLines = 4,
                onChangeItemUi = {
                    displayTagButton = true
                }
            ) {
                // An empty filter list draws no chips, though the title row is still shown.
                data.filter.forEach {
                    FilterTypeFlowItem(
                        modifier = Modifier.padding(
                            bottom = 8.dp,
                            end = 8.dp
                        ),
                        data = it,
                        onClickFilterTypeItem = { id, isSelect -> onClickFilterType(id, isSelect) }
                    )
                }
            }
        } else {
            FlowRow(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 8.dp
            ) {
                // Walks the list by index, in list order, just like the forEach in the other
                // branch.
                for (i in 0 until data.filter.count()) {
                    FilterTypeFlowItem(
                        data = data.filter[i],
                        onClickFilterTypeItem = { id, isSelect -> onClickFilterType(id, isSelect) }
                    )
                }
            }
        }
    }
}

@Composable
fun FilterTypeFlowItem(
    modifier: Modifier = Modifier,
    data: FilterTypeUiItemData,
    onClickFilterTypeItem: (String, Boolean) -> Unit,
) {
    // Selected and unselected chips differ only in their border and background colors. Both use
    // the same shape, padding, text color and style.
    Text(
        text = data.name,
        modifier = modifier
            .then(
                if (data.isSelect) {
                    // Modifier order matters here. The border is drawn first, then content is
                    // clipped to the same 6 dp corner shape, then the background is filled.
                    // Padding comes last, so the text sits 12 dp by 8 dp inside the bordered area.
                    Modifier
                        .border(
                            width = 1.dp,
                            color = ColorProvider.ThemeResourceColor.ThemeColorOptionR.color,
                            shape = 6f.dp.circleCornerShape
                        )
                        .clip(6f.dp.circleCornerShape)
                        .background(ColorProvider.ThemeResourceColor.ThemeColorOptionG.color)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                } else {
                    // Same chain as the selected branch, with different border and background
                    // colors.
                    Modifier
                        .border(
                            width = 1.dp,
                            color = ColorProvider.ThemeResourceColor.ThemeColorOptionW.color,
                            shape = 6f.dp.circleCornerShape
                        )
                        .clip(6f.dp.circleCornerShape)
                        .background(ColorProvider.ThemeResourceColor.ThemeColorOptionT.color)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                }
            )
            .clickable(
                remember { MutableInteractionSource() },
                indication = null
            ) {
                // Sends the opposite of the current state. For example, a selected chip reports
                // (id, false). Press feedback is disabled because indication is null.
                onClickFilterTypeItem(data.id, !data.isSelect)
            },
        color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.color,
        style = ProtonTypography.caption3
    )
}
