/*
 * Abstract ConstraintLayout base for resource panels; subclasses report through hasAnyContent
 * whether anything exists to show and build themselves in initView.
 */
package com.zennotor.vcc.android.activities.summary

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseResourcesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    abstract fun hasAnyContent(): Boolean

    abstract fun initView()
}
