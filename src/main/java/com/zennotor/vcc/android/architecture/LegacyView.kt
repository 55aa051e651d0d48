/*
 * Default visibility helpers that change visibility only when the implementer is an Android View.
 * toggle treats any state other than VISIBLE, including INVISIBLE, as hidden and shows the view.
 */
package com.zennotor.vcc.android.architecture

import android.view.View
import androidx.annotation.CallSuper

interface LegacyView {

    @CallSuper
    fun hide() {
        (this as? View)?.visibility = View.GONE
    }

    @CallSuper
    fun show() {
        (this as? View)?.visibility = View.VISIBLE
    }

    @CallSuper
    fun toggle() {
        (this as? View)?.run {
            when (visibility) {
                View.VISIBLE -> hide()
                else -> show()
            }
        }
    }
}
