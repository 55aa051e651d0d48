/*
 * Accept click handler that runs the optional accept action and ignores the dialog and the button
 * index; with a null action the click does nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class CancelSendingAcceptClick(private val acceptButtonAction: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        acceptButtonAction?.invoke()
    }
}
