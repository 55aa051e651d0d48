/*
 * When the accept button is clicked, reads the login input from a form dialog and passes it to the
 * action as a one-element array.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog

internal class LoginAcceptDialogCallback(private val acceptButtonAction: (Array<String>) -> Unit, private val loginFieldId: String) : (DemoBaseDialog, Int) -> Unit
{
    // If the dialog is not a DemoFormDialog, the safe cast yields null and the action is never
    // called.
    override fun invoke(dialog: DemoBaseDialog, which: Int)
    {
        (dialog as? DemoFormDialog)?.let { acceptButtonAction(arrayOf(it.getTextFromInput(loginFieldId))) }
    }
}
