/*
 * Click handler that ignores the dialog and the button index and runs the return-to-bot callback;
 * with a null callback the click does nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class AlternativeReturnClick (private val returnToChatBotButtonClicked: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        returnToChatBotButtonClicked?.invoke()
    }
}
