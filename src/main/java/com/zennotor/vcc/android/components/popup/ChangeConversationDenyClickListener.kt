/*
 * Dialog click callback that runs the optional deny action and ignores the dialog and the which
 * index.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/** Click action */
internal class ChangeConversationDenyClickListener(
    private val denyButtonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // With no action supplied, the click is silently ignored.
        this.denyButtonAction?.invoke()
    }
}
