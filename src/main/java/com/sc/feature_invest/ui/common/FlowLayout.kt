/*
 * Wraps Compose's Layout with a measure policy from createFlowLayoutMeasurePolicy. FlowLayout
 * gives the policy an onWrap callback and uses it to pass wrap events on to onChangeItemUi.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun FlowLayout(
    modifier: Modifier = Modifier,
    onChangeItemUi: () -> Unit = {},
    content: @Composable () -> Unit
) {
    var needRefreshItemUi = false

    // onChangeItemUi runs only when the policy reports true; false reports are not passed on.
    val policy = createFlowLayoutMeasurePolicy(onWrap = { needWrap ->
        needRefreshItemUi = needWrap
        if (needWrap) {
            onChangeItemUi()
        }
    })

    Layout(
        content = content, modifier = modifier, measurePolicy = policy
    )
}

@Preview
@Composable
internal fun FlowLayoutTwoPreview() {
    // The preview passes no children, so it shows an empty layout with 5dp of top padding.
    FlowLayout(
        modifier = Modifier.padding(top = 5.dp)
    ) {
    }
}

/**
 * 创建定制的流式布局测量策略
 */
@Composable
fun createFlowLayoutMeasurePolicy(onWrap: (Boolean) -> Unit): FlowLayoutMeasurePolicy {
    // A new policy holding the given onWrap is built on every call, because nothing here remembers
    // it.
    val result = FlowLayoutMeasurePolicy(onWrap)

    return result
}
