package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/**
 * Click listener for the Accept button. This handles the button's action and subsequently invokes
 * the given [acceptButtonAction] action for acceptance of the agreements.
 */
internal class OlpTermsAcceptClickListener(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {

    /**
     * Dialog and button index are unused; accepting does not close the dialog unless the action
     * does.
     */
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // The click does nothing when no action is supplied.
        acceptButtonAction?.invoke()
    }
}
