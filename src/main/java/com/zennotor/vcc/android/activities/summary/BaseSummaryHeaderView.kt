/*
 * Abstract ConstraintLayout base for summary headers; subclasses put their setup in init, which
 * construction does not call, so the host must invoke it.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseSummaryHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun init()
}
