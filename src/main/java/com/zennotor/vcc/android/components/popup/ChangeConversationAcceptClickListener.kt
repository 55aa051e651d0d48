/*
 * Dialog click callback that runs the optional accept action and ignores both the dialog and the
 * which index.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/** Click action */
internal class ChangeConversationAcceptClickListener(
    private val acceptButtonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // With a null action, a click has no effect.
        acceptButtonAction?.invoke()
    }
}
