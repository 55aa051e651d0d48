/*
 * Exposes a Compose flow layout whose children are measured and placed by
 * FourLinesExpandMeasurePolicy, along with a preview of the collapsed four-line form.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * 多行流式布局，收起时超过[multiLines]行的部分不再展示
 *
 * @param [isExpand] 是否全部展开
 * @param [multiLines] 收起时最多展示的行数，超过时调用[onChangeItemUi]
 */
@Composable
fun MultiLinesExpandFlowLayout(
    modifier: Modifier = Modifier,
    isExpand: Boolean = false,
    multiLines: Int = 0,
    onChangeItemUi: () -> Unit = { }, // 行数超过时调用，用于更新UI显示
    content: @Composable () -> Unit,   // 前提每个item是同样的大小
) {
    var needRefreshItemUi = false // 需要更新uI
    // A new policy is built on each composition. Its callback runs inside the measure pass, so
    // onChangeItemUi is called every time a collapsed measurement overflows.
    val policy = FourLinesExpandMeasurePolicy(isExpand, multiLines) {
        needRefreshItemUi = it
        if (it) {
            onChangeItemUi()
        }
    }

    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = policy
    )
}

@Preview
@Composable
fun FlowLayoutFourPreview() {
    MultiLinesExpandFlowLayout(
        modifier = Modifier.padding(top = 15.dp),
        isExpand = false,
        multiLines = 4,
        onChangeItemUi = {},
    ) {
    }
}
