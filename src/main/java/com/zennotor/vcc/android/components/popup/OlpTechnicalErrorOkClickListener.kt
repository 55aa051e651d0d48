package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

/**
 * Click listener for the ok button. This handles the button's action and subsequently invokes
 * the given [acceptButtonAction] action.
 */
internal class OlpTechnicalErrorOkClickListener(private val acceptButtonAction: (() -> Unit)?) :
    (DemoBaseDialog, Int) -> Unit {

    /**
     * The dialog is not dismissed here; the action has to handle it.
     */
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A null action makes the click a no-op.
        acceptButtonAction?.invoke()
    }
}
