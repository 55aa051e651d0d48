/*
 * Draws a filled black dot at half the radius of the ring that CircleImageView draws at the same
 * size. onDraw sets up the shared paint for filling and then calls drawDot.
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

class NodeView : View {

    val paint = Paint()

    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    /**
     * outerRadius matches CircleImageView's ring radius. Halving it is integer division done
     * before the float conversion, so an outer radius of 45 px gives a 22 px dot.
     */
    fun drawDot(canvas: Canvas) {
        val centerX = width / 2
        val centerY = height / 2
        val outerRadius = min(centerX, centerY) - Utils.dpToPx(context, 2)
        val innerRadius = (outerRadius / 2).toFloat()
        // the view is laid out square, so the horizontal center is used for both axes
        canvas.drawCircle(centerX.toFloat(), centerX.toFloat(), innerRadius, paint)
    }

    public override fun onDraw(canvas: Canvas) {
        paint.alpha = 255
        paint.color = Color.BLACK

        // With FILL style, the stroke width, join and cap do not change the circle that drawCircle
        // paints.
        paint.strokeWidth = Utils.dpToPx(context, 2).toFloat()
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        drawDot(canvas)
    }

}
