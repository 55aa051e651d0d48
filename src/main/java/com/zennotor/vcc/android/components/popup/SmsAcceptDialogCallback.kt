/*
 * When the accept button is clicked, reads the SMS code input from a form dialog and passes the
 * plain string to the action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog

internal class SmsAcceptDialogCallback(private val acceptButtonAction: (String) -> Unit, private val inputAuthorizationId: String) : (DemoBaseDialog, Int) -> Unit
{
    // Unlike the login and password callbacks, the text is not wrapped in an array, and a dialog
    // that is not a DemoFormDialog is skipped.
    override fun invoke(dialog: DemoBaseDialog, which: Int)
    {
        (dialog as? DemoFormDialog)?.let { acceptButtonAction(it.getTextFromInput(inputAuthorizationId)) }
    }
}
