/*
 * Paints only a rounded-rectangle shadow in the shadow color, never the content. Its bounds are
 * the draw area grown by spread on every side and shifted by the offsets, with an optional blur.
 */
package com.sc.ui.proton.util

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class OuterShadow(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val blurRadius: Dp,
    private val color: Color,
    private val borderRadius: Dp
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val canvas = drawContext.canvas
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()

        val leftPixel = 0f
        val topPixel = 0f
        //绘制范围
        val spreadPixel = spread.toPx()
        var left = leftPixel - spreadPixel
        var top = topPixel - spreadPixel
        // The offset shifts all four edges.
        left += offsetX.toPx()
        top += offsetY.toPx()
        // For a 100x40px area with spread 4px and offsets 2px, 3px, the rectangle runs from (-2,
        // -1) to (106, 47).
        val right = size.width + spreadPixel + offsetX.toPx()
        val bottom = size.height + spreadPixel + offsetY.toPx()
        // 模糊
        if (blurRadius != 0.dp) {
            // Blur is skipped at zero, since BlurMaskFilter rejects a zero radius.
            val blurPixel = blurRadius.toPx()
            frameworkPaint.maskFilter =
                BlurMaskFilter(blurPixel, BlurMaskFilter.Blur.NORMAL)
        }

        frameworkPaint.color = color.toArgb()

        //绘制圆角矩形
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}
