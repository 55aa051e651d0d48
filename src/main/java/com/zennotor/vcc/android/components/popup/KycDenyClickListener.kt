package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/**
 * Click listener for the Deny button. This handles the button's action and subsequently invokes
 * the given [denyButtonAction] action for deny of the agreements.
 */
internal class KycDenyClickListener(private val denyButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {

    /**
     * Dialog and button index go unused; the dialog stays open unless the action closes it.
     */
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // When no action is supplied the click does nothing.
        denyButtonAction?.invoke()
    }
}
