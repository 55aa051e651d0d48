/*
 * Draws the content, then an inner shadow over it. In a separate layer it fills the rounded bounds
 * with the shadow color and punches out a smaller, optionally blurred rounded rectangle, so color
 * is left only along the edges.
 */
package com.sc.ui.proton.util

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class InnerShadow(
    private val color: Color,
    private val cornersRadius: Dp,
    private val blur: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val spread: Dp
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) = with(drawScope) {
        drawContent()

        // rect
        val rect = Rect(offset = Offset.Zero, size = drawScope.size)
        val paint = Paint()

        // independent layer
        paint.color = this@InnerShadow.color
        paint.isAntiAlias = true
        // The layer keeps the DST_OUT cut from erasing the content beneath; restore composites the
        // remaining rim over it.
        drawContext.canvas.saveLayer(rect, paint)
        drawContext.canvas.drawRoundRect(
            left = rect.left,
            top = rect.top,
            right = rect.right,
            bottom = rect.bottom,
            radiusX = cornersRadius.toPx(),
            radiusY = cornersRadius.toPx(),
            paint = paint
        )
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        //set blur
        if (blur.toPx() > 0) {
            // BlurMaskFilter rejects a zero radius, so blur is set only when positive; it softens
            // the hole's edge.
            frameworkPaint.maskFilter =
                BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        //origin
        var x0 = rect.left
        var y0 = rect.top
        var x1 = rect.right
        var y1 = rect.bottom
        // Each offset moves only one edge of the hole, so the shadow thickens on the side the
        // offset points away from.
        if (offsetX > 0.dp) {
            x0 += offsetX.toPx()
        }
        if (offsetY > 0.dp) {
            y0 += offsetY.toPx()
        }
        if (offsetX < 0.dp) {
            x1 += offsetX.toPx()
        }
        if (offsetY < 0.dp) {
            y1 += offsetY.toPx()
        }
        paint.color = Color.Black
        val spread = spread.toPx()
        val radius = cornersRadius.toPx()
        // Spread insets each side by half its value; at 100x50px with offsetX 8px and spread 4px,
        // the hole spans x 10 to 98 and y 2 to 48.
        drawContext.canvas.drawRoundRect(
            left = x0 + spread / 2,
            top = y0 + spread / 2,
            right = x1 - spread / 2,
            bottom = y1 - spread / 2,
            radiusX = radius,
            radiusY = radius,
            paint = paint
        )
        //restore frameworkPaint
        frameworkPaint.xfermode = null
        frameworkPaint.maskFilter = null
        drawContext.canvas.restore()
    }
}
