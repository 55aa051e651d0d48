/*
 * Open FrameLayout subclass that adds nothing but the three standard view constructors generated
 * by JvmOverloads.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr)
