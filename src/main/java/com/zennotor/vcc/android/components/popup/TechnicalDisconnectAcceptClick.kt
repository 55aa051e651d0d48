/*
 * Click handler that ignores the dialog and button index and runs the accept action if there is
 * one; with a null action the click does nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class TechnicalDisconnectAcceptClick(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        acceptButtonAction?.invoke()
    }


}
