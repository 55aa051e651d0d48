/*
 * Handles approval of the SMS code dialog by passing the entered text to the accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog

internal class AuthorizationSmsApproveClickListener(
    private val acceptButtonAction: (String) -> Unit,
    private val inputAuthorizationId: String
) : (DemoBaseDialog, Int) -> Unit {

    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        val formDialog = dialog as? DemoFormDialog

        // The text is passed as a plain string rather than a one-element array, and a non-form
        // dialog skips the action.
        formDialog?.let { acceptButtonAction(it.getTextFromInput(inputAuthorizationId)) }
    }
}
