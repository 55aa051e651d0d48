package com.zennotor.vcc.android.view.onlinelegitimation

import com.zennotor.util.extensions.addView

/**
 * Passing three arguments calls the imported util addView, not the four-argument member that
 * registers a callback.
 */
fun DemoOLPParentLayout.addView(resId: Int) {
    addView(resId, this, false)
}
