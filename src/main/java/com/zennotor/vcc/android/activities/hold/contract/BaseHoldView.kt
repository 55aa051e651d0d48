/*
 * Abstract RelativeLayout base for hold views. @JvmOverloads generates the one-, two- and
 * three-argument constructors that Java callers and XML inflation need.
 */
package com.zennotor.vcc.android.activities.hold.contract

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class BaseHoldView : RelativeLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
}
