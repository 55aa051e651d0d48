/*
 * Handles a click on the password approve button by reading the password input and passing it to
 * the accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog

internal class AuthorizationPasswordApproveClickListener(
    private val acceptButtonAction: (Array<String>) -> Unit,
    private val passwordFieldId: String
) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        // A dialog that is not a DemoFormDialog casts to null, so the accept action is then
        // skipped.
        val formDialog = dialog as? DemoFormDialog
        // The entered password is passed on as a single-element array
        formDialog?.let { acceptButtonAction(arrayOf(it.getTextFromInput(passwordFieldId))) }
    }

}
