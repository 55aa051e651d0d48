/*
 * A view with no drawing of its own. Its size-change hook only passes the new and old sizes on to
 * View.
 */
package com.zennotor.vcc.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MeasurementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
    }
}
