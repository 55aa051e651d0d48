/*
 * Fills the whole draw area with a linear gradient of colors whose direction comes from angle in
 * degrees, where 0 runs left to right and 90 runs bottom to top.
 */
package com.sc.ui.proton.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class GradientBackground(
    private val angle: Float,
    private val colors: List<Color>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val radian = angle / 180f * Math.PI
        val cosValue = cos(radian).toFloat()
        val sineValue = sin(radian).toFloat()
        val radius = sqrt((drawScope.size.width.pow(2) + drawScope.size.height.pow(2))) / 2
        val centerOffset = drawScope.center
        val offset = centerOffset + Offset(cosValue * radius, sineValue * radius)

        // 根据偏移量 offset 限制丢失的渐变点
        val limitedOffset = Offset(
            x = offset.x.coerceAtLeast(0f).coerceAtMost(drawScope.size.width),
            y = drawScope.size.height - min(offset.y.coerceAtLeast(0f), drawScope.size.height)
        )
        // The end is the point half a diagonal from the center in the angle's direction, clamped
        // into the bounds with y flipped; the start mirrors it through the center. For 200x100 at
        // angle 0 this gives start (0, 50) and end (200, 50).
        val gradientBrush = Brush.linearGradient(
            colors = colors,
            start = (Offset(drawScope.size.width, drawScope.size.height) - limitedOffset),
            end = limitedOffset
        )
        drawScope.drawRect(size = drawScope.size, brush = gradientBrush)
    }
}
