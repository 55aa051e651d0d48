/*
 * Runs the optional screen-share deny action on click and ignores the dialog and the button index;
 * a null action does nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class ScreenshareDenyClick (private val denyButtonAction: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        denyButtonAction?.invoke()
    }
}
