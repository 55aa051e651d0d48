/*
 * Builds an alert dialog that shows the given message and adds a positive button whose click runs
 * the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton

internal class CheckForDisabledPermissionBuilder(
    private val message: CharSequence,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit {
    override fun invoke(alertDialogBuilder: AlertDialogBuilder) {
        alertDialogBuilder.messageText = message
        // The button's caption and click handling are delegated to
        // CheckForDisabledPermissionOkButton.
        alertDialogBuilder.positiveButton(CheckForDisabledPermissionOkButton(component, acceptButtonAction))
    }
}
