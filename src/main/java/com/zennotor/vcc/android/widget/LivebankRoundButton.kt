/*
 * An image button that can draw a filled notification circle in its top-right corner and recolor
 * its two-state background. The circle color comes from a styled attribute, falls back to a
 * resource color, and can be changed later; the radius comes from a dimension resource.
 * showNotification always schedules a redraw, while setNotificationColor does so only while the
 * circle is shown.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zennotor.vcc.android.R

class LivebankRoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val notificationPaint = Paint().apply {
        isAntiAlias = true
        // The TypedArray is recycled once the notification color has been read.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.GartenixLivebankRoundButton)
        color = arr.getColor(R.styleable.GartenixLivebankRoundButton_gartenix_notification_color,ContextCompat.getColor(context, R.color.verification_progress_bar_color))
        arr.recycle()
        style = Paint.Style.FILL
    }

    private var notificationVisible = false

    private val radius: Float by lazy {
        resources.getDimension(R.dimen.round_button_notification_size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.let {
            if(notificationVisible){
                // The circle sits in the top-right corner touching both edges; for example, with
                // width 100 and radius 8 the center is at (92, 8).
                it.drawCircle(width - radius, radius, radius, notificationPaint)
            }
        }
    }

    fun setBackgroundDrawableColor(colorBackgroundPressed: Int,
                                   colorFillPressed: Int,
                                   borderColor: Int,
                                   borderColorPressed: Int) {

        // Mutating first keeps these color changes from reaching other views that share the same
        // background state. The background must be a StateListDrawable whose first two children
        // are GradientDrawables, otherwise the casts or the indexing throw.
        val drawable = (background.mutate() as StateListDrawable).constantState as DrawableContainer.DrawableContainerState
        val children = drawable.children

        val fillColoredDrawable = children[0] as GradientDrawable
        val fillColoredDrawablePressed = children[1] as GradientDrawable
        // The first child takes colorFillPressed with borderColorPressed, and the second takes
        // colorBackgroundPressed with borderColor, each with a 1 px stroke.
        fillColoredDrawable.setColor(colorFillPressed)

        fillColoredDrawablePressed.setColor(colorBackgroundPressed)
        fillColoredDrawable.setStroke(1, borderColorPressed)
        fillColoredDrawablePressed.setStroke(1, borderColor)
    }

    fun setNotificationColor(color: Int){
        notificationPaint.color = color

        if(notificationVisible){
            postInvalidate()
        }
    }

    fun showNotification(visible: Boolean){
        notificationVisible = visible
        postInvalidate()
    }
}
