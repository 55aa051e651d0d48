/*
 * Click callback that CancelSendingMessagePositiveButtonSetup attaches; it runs the optional
 * accept action and does nothing when that action is null.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class CancelSendingMessageAcceptClickListener(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        acceptButtonAction?.invoke()
    }
}
