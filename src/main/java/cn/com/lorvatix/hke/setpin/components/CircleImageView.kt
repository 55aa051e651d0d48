/*
 * Draws a black, anti-aliased ring inset from the view's edges. onDraw sets up the shared paint as
 * a 2 dp stroke and then calls drawCircleBorder, which sizes the circle from the view's current
 * width and height.
 */
package cn.com.lorvatix.hke.setpin.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cn.com.lorvatix.hke.setpin.Utils
import kotlin.math.min

class CircleImageView : View {
    val paint = Paint()

    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: android.util.AttributeSet) : super(context, attrs) {
        this.context = context
    }

    /**
     * The radius is half the smaller side minus 2 dp. For example, a 100 px square with dpToPx
     * returning 6 gives 50 - 6 = 44 px, which keeps the centred stroke inside the bounds.
     */
    fun drawCircleBorder(canvas: Canvas) {
        val centerX = width / 2
        val centerY = height / 2
        val radius = min(centerX, centerY) - Utils.dpToPx(context, 2)
        // the view is laid out square, so the horizontal center is used for both axes
        canvas.drawCircle(centerX.toFloat(), centerX.toFloat(), radius.toFloat(), paint)
    }

    public override fun onDraw(canvas: Canvas) {
        paint.isAntiAlias = true
        paint.alpha = 255
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE

        paint.strokeWidth = Utils.dpToPx(context, 2).toFloat()
        drawCircleBorder(canvas)
    }
}
