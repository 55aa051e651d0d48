/*
 * Click callback that ignores both arguments and runs the screen-sharing deny action only when one
 * was given.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class ScreensharingDenyClickListener(private val denyButtonAction: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        denyButtonAction?.invoke()
    }
}
