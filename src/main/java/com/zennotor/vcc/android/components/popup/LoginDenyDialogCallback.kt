/*
 * Runs the optional deny action on click, ignoring the dialog and the button index passed in.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class LoginDenyDialogCallback(private val denyButtonAction: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit
{
    override fun invoke(dialog: DemoBaseDialog, which: Int)
    {
        denyButtonAction?.invoke()
    }
}
