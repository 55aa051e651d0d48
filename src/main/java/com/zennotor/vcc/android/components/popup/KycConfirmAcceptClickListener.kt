/*
 * Dialog click callback that runs the optional accept action and ignores the dialog and the which
 * index.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/** Accept click listener */
internal class KycConfirmAcceptClickListener(
    private val acceptButtonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A null action makes the click a no-op.
        acceptButtonAction?.invoke()
    }
}
