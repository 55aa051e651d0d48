package com.zennotor.vcc.android.view.onlinelegitimation

import com.zennotor.util.extensions.addView

/**
 * Inflates the given layout into this parent layout without attaching it to a root.
 */
fun DemoOLPParentLayout.addView(layoutResourceId: Int) {
    addView(layoutResourceId, this, false)
}
