/*
 * Runs the optional accept action when the dialog button is clicked; the dialog and button index
 * are ignored, and a null action does nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class AcceptDialogCallback(private val acceptButtonAction: (() -> Unit)?) : (DemoBaseDialog, Int) -> Unit
{
    override fun invoke(dialog: DemoBaseDialog, which: Int)
    {
        acceptButtonAction?.invoke()
    }
}
