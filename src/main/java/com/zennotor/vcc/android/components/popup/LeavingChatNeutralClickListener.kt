/*
 * Click handler for the leave-chat neutral button; it runs the optional action, or does nothing
 * when it is null.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class LeavingChatNeutralClickListener(
    private val neutralButtonAction: (() -> Unit)?
) : (DemoBaseDialog, Int) -> Unit {
    override operator fun invoke(dialog: DemoBaseDialog, which: Int) {
        neutralButtonAction?.invoke()
    }
}
