/*
 * Fills one rectangle per edge inside the drawable's bounds with a single shared Paint. Each
 * colour setter invalidates the drawable so the host redraws, and a colour filter set on the paint
 * applies to every side.
 */
package com.zennotor.libraries.borderframelayout.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws a border along each edge of its bounds, each side with its own width and colour.
 */
class BorderDrawable(
    private val leftBorderWidth: Float,
    private val topBorderWidth: Float,
    private val rightBorderWidth: Float,
    private val bottomBorderWidth: Float
) : Drawable() {

    /**
     * One Paint serves all four sides, and its colour is set again before each rectangle.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Colours start transparent, so a side that has a width but no colour draws nothing visible.
     */
    var leftBorderColor: Int = Color.TRANSPARENT
        set(value) { field = value; invalidateSelf() }
    var topBorderColor: Int = Color.TRANSPARENT
        set(value) { field = value; invalidateSelf() }
    var rightBorderColor: Int = Color.TRANSPARENT
        set(value) { field = value; invalidateSelf() }
    var bottomBorderColor: Int = Color.TRANSPARENT
        set(value) { field = value; invalidateSelf() }

    /**
     * Top and bottom span the full width and left and right the full height, so each corner is
     * painted twice and, with opaque colours, the later side wins: top covers left, right covers
     * top, and bottom covers both lower corners.
     */
    override fun draw(canvas: Canvas) {
        val b = bounds
        side(canvas, leftBorderColor, b.left.toFloat(), b.top.toFloat(), b.left + leftBorderWidth, b.bottom.toFloat())
        side(canvas, topBorderColor, b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.top + topBorderWidth)
        side(canvas, rightBorderColor, b.right - rightBorderWidth, b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        side(canvas, bottomBorderColor, b.left.toFloat(), b.bottom - bottomBorderWidth, b.right.toFloat(), b.bottom.toFloat())
    }

    private fun side(canvas: Canvas, color: Int, left: Float, top: Float, right: Float, bottom: Float) {
        // A width of 0 gives an empty rectangle, which is skipped.
        if (right > left && bottom > top) {
            paint.color = color
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reported as translucent whatever the colours, since the area between the borders is never
     * drawn.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
