/*
 * Fills an alert dialog builder with the given message and title, then delegates each button to
 * its own setup object. This way each button's label and action travel together from this
 * constructor to that button's click listener.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton

internal class DemoPopupDialogSetup(
    private val message: CharSequence?,
    private val title: CharSequence?,
    private val acceptButtonText: CharSequence?,
    private val acceptButtonAction: (() -> Unit)?,
    private val denyButtonText: CharSequence?,
    private val denyButtonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit {
    override operator fun invoke(builder: AlertDialogBuilder) {
        builder.messageText = message
        builder.titleText = title
        // Both buttons are configured unconditionally, even when their text or action is null.
        builder.positiveButton(DemoPopupAcceptButtonSetup(acceptButtonText, acceptButtonAction))
        builder.negativeButton(DemoPopupDenyButtonSetup(denyButtonText, denyButtonAction))
    }
}
