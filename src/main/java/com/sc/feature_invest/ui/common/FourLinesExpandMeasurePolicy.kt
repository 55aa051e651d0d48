/*
 * Measures and places children in a wrapping flow layout that either shows every line or cuts off
 * at a line limit. When expanded it wraps without limit. When collapsed, the child that would
 * start a line past maxLines triggers onOverflow(true) and ends the pass, so that child and all
 * later ones are neither kept nor counted in the height. Placement then recomputes line breaks
 * over the kept placeables with the same overflow test.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * @param [isExpand] 是否全部展开，展开时不限制行数
 * @param [maxLines] 收起时最多展示的行数
 * @param [onOverflow] 收起时行数超过maxLines时调用，参数为true
 */
class FourLinesExpandMeasurePolicy(
    private val isExpand: Boolean,
    private val maxLines: Int,
    private val onOverflow: (Boolean) -> Unit,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        var yPos = 0
        var xPos = 0
        var line = 1
        var curLineHeight = 0
        val placeableList = mutableListOf<Placeable>() // 保存需要放置的子项的测量结果

        // subList(0, size) covers every child; an empty list skips the loop and gives a
        // zero-height layout.
        for ((index, measurable) in measurables.subList(fromIndex = 0, toIndex = measurables.size).withIndex()) {
            val placeable = measurable.measure(constraints)
            xPos += placeable.width
            if (isExpand) {
                if (xPos > constraints.maxWidth) {
                    xPos = placeable.width // 换行，x轴偏移为当前元素的宽度
                    yPos += curLineHeight // 更新Y轴偏移量
                    line += 1 // 行数加1
                    curLineHeight = 0
                }
                curLineHeight = curLineHeight.coerceAtLeast(placeable.height) // 更新当前行的最大高度
                placeableList.add(placeable)
            } else {
                // 如果最后一行末尾放不下当前元素，则换到下一行
                if (xPos > constraints.maxWidth) {
                    xPos = placeable.width // 换行，x轴偏移为当前元素的宽度
                    yPos += curLineHeight // 更新Y轴偏移量
                    line += 1 // 行数加1
                    curLineHeight = 0
                    if (line > maxLines) {
                        // The callback is invoked during measurement, only with true, and at most
                        // once per pass because of the break.
                        onOverflow.invoke(true)
                        break
                    }
                }

                curLineHeight = curLineHeight.coerceAtLeast(placeable.height) // 更新当前行的最大高度
                placeableList.add(placeable)
            }
        }

        // 布局高度则为yPos加上当前行的最大高度
        val totalHeight = yPos + curLineHeight
        return layout(constraints.maxWidth, totalHeight) {
            // 按顺序放置子项，下一个放不下时换行
            var xPos = 0
            var yPos = 0
            var rowHeight = 0
            placeableList.forEachIndexed { index, placeable ->
                placeable.placeRelative(xPos, yPos) // 将它放到指定位置
                rowHeight = rowHeight.coerceAtLeast(placeable.height)
                xPos += placeable.width // 累加x轴偏移量
                if (index + 1 < placeableList.size) {
                    val nextPlaceable = placeableList[index + 1]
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
