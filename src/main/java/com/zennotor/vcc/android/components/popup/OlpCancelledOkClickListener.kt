package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/**
 * Click listener for the ok button. This handles the button's action and subsequently invokes
 * the given [acceptButtonAction] action.
 */
internal class OlpCancelledOkClickListener(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {

    /**
     * The dialog is not dismissed here; the action decides what happens next.
     */
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A null action leaves the click without effect.
        acceptButtonAction?.invoke()
    }
}
