/*
 * Dialog click callback that runs the optional deny action and ignores the dialog and the which
 * index.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/** Deny click listener */
internal class KycConfirmDenyClickListener(
    private val denyButtonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // With no deny action supplied, nothing happens.
        denyButtonAction?.invoke()
    }
}
