/*
 * Draws a horizontal line across the full width along the bottom edge of the draw area, with
 * lineWidth in dp and the given path effect.
 */
package com.sc.ui.proton.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset

internal class DrawLineBottom(
    private val lineWidth: Float,
    private val color: Color,
    private val pathEffect: PathEffect
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val stroke = lineWidth * drawScope.density
        // Centering the stroke half its width above the bottom keeps it inside the bounds;
        // lineWidth 1 at density 3 gives a 3px stroke centered at height - 1.5.
        val y = drawScope.size.height - stroke / 2
        drawScope.drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(drawScope.size.width, y),
            strokeWidth = stroke,
            pathEffect = pathEffect
        )
    }
}
