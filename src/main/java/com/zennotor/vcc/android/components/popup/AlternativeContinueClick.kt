/*
 * Click handler that ignores the dialog and the button index and runs the continue callback; with
 * a null callback the click does nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class AlternativeContinueClick(private val continueConversationButtonClicked: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        continueConversationButtonClicked?.invoke()
    }
}
