/*
 * A row of three dots whose opacity pulses between 0.2 and 1, with each dot starting 500 ms after
 * the previous one so the pulse seems to travel along the row. init builds the dots and the two
 * spaces between them, then applies the optional radius, color and spacing attributes. Animators
 * start when the view is attached to a window and are cancelled when it is detached. In the layout
 * editor they are skipped, so the dots stay at minimum opacity.
 */
package com.zennotor.vcc.android.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.zennotor.vcc.android.R

class DotProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pairs a dot's image with the animator that drives its alpha.
     */
    data class Dot(
            val imageView: ImageView,
            val valueAnimator: ValueAnimator
    )

    companion object {
        private const val ANIM_DURATION = 1000L
        private const val ANIM_DELAY = 500L
        private const val MIN_ALPHA = 0.2f
        private const val MAX_ALPHA = 1f
    }

    private val dots = mutableListOf<Dot>()
    private val spaces = mutableListOf<Space>()

    init {
        orientation = HORIZONTAL
        // The views must exist before the attributes are applied, because the setters below only
        // iterate the dots and spaces lists.
        addViews()

        context.theme.obtainStyledAttributes(attrs, R.styleable.GartenixDotProgressBar, 0, 0).apply {
            try {
                val radius = getDimension(R.styleable.GartenixDotProgressBar_gartenix_dot_progress_radius, 0f)
                val color = getColor(R.styleable.GartenixDotProgressBar_gartenix_dot_progress_color, 0)
                val space = getDimension(R.styleable.GartenixDotProgressBar_gartenix_dot_progress_spacing, 0f)

                // Zero is the default for each attribute, so an explicit zero radius, zero spacing
                // or color value 0 (fully transparent) is treated as unset and ignored.
                if (radius != 0f) {
                    setDotRadius(radius)
                }

                if (color != 0) {
                    setDotColor(color)
                }

                if (space != 0f) {
                    setDotSpacing(space)
                }
            } finally {
                recycle()
            }
        }
    }

    private fun addDot(): ImageView {
        val dot = ImageView(context)
        dot.setImageResource(R.drawable.ic_green_dot)
        dot.alpha = MIN_ALPHA
        addView(dot)

        return dot
    }

    private fun addSpace(): Space {
        val space = Space(context)
        addView(space)
        return space
    }

    private fun addViews() {
        dots.add(Dot(
                imageView = addDot(),
                valueAnimator = getLinearValueAnimator()
        ))
        spaces.add(addSpace())

        dots.add(Dot(
                imageView = addDot(),
                valueAnimator = getLinearValueAnimator(ANIM_DELAY)) // two dot started with delay seeming to be alive
        )
        spaces.add(addSpace())

        dots.add(Dot(
                imageView = addDot(),
                valueAnimator = getLinearValueAnimator(2 * ANIM_DELAY)) // three dot started with delay seeming to be alive
        )
    }

    /**
     * Each pass takes 1000 ms one way and then reverses, repeating forever. The start delay
     * applies only before the first run, so the 0, 500 and 1000 ms offsets between dots persist
     * across cycles.
     */
    private fun getLinearValueAnimator(delay: Long = 0L): ValueAnimator {
        return ValueAnimator().apply {
            setFloatValues(MIN_ALPHA, MAX_ALPHA)
            duration = ANIM_DURATION
            startDelay = delay
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    /**
     * A new update listener is added on every attach, so the removal in unregisterValueAnimator is
     * needed to keep listeners from stacking up across detach and reattach.
     */
    private fun registerValueAnimator() {
        dots.forEach { dot ->
            dot.valueAnimator.addUpdateListener { dot.imageView.alpha = it.animatedValue as Float }
            dot.valueAnimator.start()
        }
    }

    private fun setDotRadius(radius: Float) {
        dots.map { it.imageView }.forEach {
            it.layoutParams.apply {
                // The diameter is twice the radius, truncated to whole pixels; for example, a 4.5
                // px radius gives a 9 px square.
                height = (2 * radius).toInt()
                width = height
            }.let { params ->
                it.layoutParams = params
            }
        }
    }

    private fun setDotSpacing(spacing: Float) {
        spaces.forEach {
            it.layoutParams = it.layoutParams.apply {
                // Truncated to whole pixels, so 7.8 px becomes 7.
                width = spacing.toInt()
            }
        }
    }

    private fun unregisterValueAnimator() {
        dots.forEach { dot ->
            dot.valueAnimator.apply {
                cancel()
                removeAllUpdateListeners()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode.not()) {
            registerValueAnimator()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode.not()) {
            unregisterValueAnimator()
        }
    }

    fun setDotColor(color: Int) {
        dots.map { it.imageView }.forEach { it.setColorFilter(color) }
    }
}
