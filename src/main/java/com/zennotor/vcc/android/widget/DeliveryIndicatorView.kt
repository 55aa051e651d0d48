/*
 * Draws a fixed 8dp dot in the colour given to setColor. onDraw fills a circle, and while
 * isDelivered is false it draws a circle 2dp smaller with SRC_OUT, which clears the middle and
 * leaves a ring. Centre and radii are worked out lazily on the first draw.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.applyDimension
import android.view.View
import kotlin.math.min

/**
 * Small dot showing message delivery: a filled circle that is hollowed out until the message is delivered.
 */

class DeliveryIndicatorView : View {
    private val paint: Paint

    private val insidePaint: Paint

    var isDelivered = false
        set(value) {
            field = value

            // postInvalidate lets the flag be set from a thread other than the UI thread.
            postInvalidate()
        }

    /**
     * Because this is lazy, the centre and both radii come from the size at the first draw and
     * stay fixed if the view is later resized.
     */
    private val centerX: Float by lazy { (width / 2).toFloat() }

    private val centerY: Float by lazy { (height / 2).toFloat() }

    private val radius: Float by lazy { min(width / 2, height / 2).toFloat() }

    /**
     * At density 2 the view is 16px, so radius 8 minus 4 gives 4, which leaves a 4px ring.
     */
    private val insideRadius: Float by lazy { radius - applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics) }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // A software layer gives the view its own bitmap, so the SRC_OUT circle clears only the
        // pixels drawn here.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint = Paint().apply {
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        insidePaint = Paint().apply {
            isDither = true
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas?.drawCircle(centerX, centerY, radius, paint)
        if (!isDelivered && canvas != null)
            canvas.drawCircle(centerX, centerY, insideRadius, insidePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, so the view is always square; 8dp at density 1.5 gives
        // 12px, and any fraction is truncated.
        val diameter = applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()

        setMeasuredDimension(diameter, diameter)
    }

    fun setColor(color: Int) {
        // This does not redraw, so the new colour shows on the next draw.
        paint.color = color
    }
}
