package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/**
 * Click listener for the Accept button. This handles the button's action and subsequently invokes
 * the given [acceptButtonAction] action for acceptance of the agreements.
 */
internal class KycAcceptClickListener(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {

    /**
     * The dialog and the button index are ignored, so nothing here closes the dialog; any
     * dismissal is left to the action itself.
     */
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A null action makes the click a no-op rather than an error.
        acceptButtonAction?.invoke()
    }
}
