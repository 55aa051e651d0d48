package com.sc.ui.proton.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class DrawLineTop(
    private val lineWidth: Float,
    private val color: Color,
    private val pathEffect: PathEffect
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val stroke = lineWidth * drawScope.density
        // The stroke spans 0 to stroke, which lies just inside the top edge. It is visible even
        // where drawing is clipped to the bounds.
        val y = stroke / 2
        drawScope.drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(drawScope.size.width, y),
            strokeWidth = stroke,
            pathEffect = pathEffect
        )
    }
}
