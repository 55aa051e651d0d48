package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/**
 * Click listener for the ok button. This handles the button's action and subsequently invokes
 * the given [acceptButtonAction] action.
 */
internal class OlpFinishOkClickListener(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {

    /**
     * Dialog and button index are ignored, so dismissal is up to the action.
     */
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // Without an action the click does nothing.
        acceptButtonAction?.invoke()
    }
}
