/*
 * Measures and places children in a wrapping row of at most two measured lines, treating the last
 * child as a "more" button that is added only when the second line overflows. The measure pass
 * walks the other children once, choosing which placeables to keep and adding up the height. The
 * placement block then recomputes line breaks over that kept list. onWrap reports the first wrap
 * back to the caller while measuring.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * flow layout的测量函数，最后一个子项作为“更多”按钮，第二行放不下时放在末尾
 * @param [onWrap] 第一行发生换行时调用的回调函数，参数为true表示换行了
 */
class FlowLayoutMeasurePolicy(private val onWrap: (Boolean) -> Unit) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // At least one child is required, since last() throws on an empty list. The button is
        // measured first so its width can be tested against the second line inside the loop.
        val more = measurables.last().measure(constraints)
        var yPos = 0
        var xPos = 0
        // line only moves from 1 to 2 in the else branch below, so onWrap runs at most once per
        // pass and only ever with true.
        var line = 1
        var curLineHeight = 0

        val placeables = mutableListOf<Placeable>() // 保存需要放置的子项的测量结果

        for ((index, measurable) in measurables.subList(fromIndex = 0, toIndex = measurables.size - 1).withIndex()) {
            val placeable = measurable.measure(constraints)
            xPos += placeable.width // 累加x轴偏移量

            if (line >= 2) {
                // 判断当前元素和更多按钮能不能放在一行，不能，则将之前的node删除
                if (xPos > constraints.maxWidth) {
                    // 如果放不下当前元素，则判断用更多按钮替换当前元素时能不能一行放下
                    if (xPos - placeable.width + more.width > constraints.maxWidth) {
                        // Example with maxWidth 300, items 100 wide and a button 80 wide: line two
                        // holds items 3 to 5 (x 300), item 6 gives 400, and 300 + 80 = 380 still
                        // overflows, so item 5 is dropped and the button follows item 4 at x 200.
                        placeables.removeAt(index - 1) // 移除前一个元素腾出位置给更多按钮
                    }
                    curLineHeight = curLineHeight.coerceAtLeast(more.height) // 更新当前行的最大高度
                    placeables.add(more)
                    break
                } else {
                    curLineHeight = curLineHeight.coerceAtLeast(placeable.height) // 更新当前行的最大高度
                    placeables.add(placeable)
                }
            } else {
                // 如果最后一行末尾放不下当前元素，则换到下一行
                if (xPos > constraints.maxWidth) {
                    xPos = placeable.width // 换行，x轴偏移为当前元素的宽度
                    yPos += curLineHeight // 更新Y轴偏移量
                    line += 1 // 行数加1
                    onWrap(true)
                    curLineHeight = 0
                }
                curLineHeight = curLineHeight.coerceAtLeast(placeable.height) // 更新当前行的最大高度
                placeables.add(placeable)
            }
        }

        // 布局高度则为yPos加上当前行的最大高度
        val totalHeight = yPos + curLineHeight
        // Width is always maxWidth, whatever the children use; height is the finished lines plus
        // the open one.
        return layout(constraints.maxWidth, totalHeight) {
            // 按顺序放置子项，下一个放不下时换行
            var xPos = 0
            var yPos = 0
            var rowHeight = 0
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(xPos, yPos) // 将它放到指定位置
                xPos += placeable.width // 累加x轴偏移量
                rowHeight = rowHeight.coerceAtLeast(placeable.height)
                // Breaks are recomputed with the same width test as measuring. A row advances by
                // the finished row's tallest child.
                if (index + 1 < placeables.size) {
                    val nextPlaceable = placeables[index + 1]
                    if (xPos + nextPlaceable.width > constraints.maxWidth) {
                        // 换行，x轴偏移归零
                        yPos += rowHeight // 更新Y轴偏移量
                        rowHeight = 0
                        xPos = 0
                    }
                }
            }
        }
    }
}
