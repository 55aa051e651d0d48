/*
 * Reads four border widths and four colours from the layout attributes into a BorderDrawable and
 * installs it as the view's background, so children draw over the borders.
 */
package com.zennotor.libraries.borderframelayout.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zennotor.libraries.borderframelayout.drawable.BorderDrawable
import com.zennotor.vcc.android.R

/**
 * A FrameLayout whose background is a BorderDrawable, with each side's width and colour taken from the
 * layout attributes (leftBorderWidth, leftBorderColor, ...).
 */
class BorderFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Width attributes default to 0, which leaves that side undrawn; getDimension returns
        // pixels already converted from dp or other units.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BorderFrameLayout, defStyleAttr, 0)
        val border = BorderDrawable(
            a.getDimension(R.styleable.BorderFrameLayout_leftBorderWidth, 0f),
            a.getDimension(R.styleable.BorderFrameLayout_topBorderWidth, 0f),
            a.getDimension(R.styleable.BorderFrameLayout_rightBorderWidth, 0f),
            a.getDimension(R.styleable.BorderFrameLayout_bottomBorderWidth, 0f)
        )
        // Each colour falls back to the drawable's current value, transparent, when the attribute
        // is absent.
        border.leftBorderColor = a.getColor(R.styleable.BorderFrameLayout_leftBorderColor, border.leftBorderColor)
        border.topBorderColor = a.getColor(R.styleable.BorderFrameLayout_topBorderColor, border.topBorderColor)
        border.rightBorderColor = a.getColor(R.styleable.BorderFrameLayout_rightBorderColor, border.rightBorderColor)
        border.bottomBorderColor = a.getColor(R.styleable.BorderFrameLayout_bottomBorderColor, border.bottomBorderColor)
        // Recycled only after every read, since a TypedArray may not be used once recycled.
        a.recycle()
        // This replaces any background the super constructor took from XML.
        background = border
    }
}
