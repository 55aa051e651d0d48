/*
 * Click callback that ignores both arguments and runs the screen-sharing accept action only when
 * one was given.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class ScreensharingAcceptClickListener(private val acceptButtonAction: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        acceptButtonAction?.invoke()
    }
}
