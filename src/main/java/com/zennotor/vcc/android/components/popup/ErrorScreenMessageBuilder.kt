/*
 * Fills an alert dialog for a LivebankErrorEvent. The event's message string is turned into a
 * text-resource key and resolved through the component's provider, rather than shown as it is. One
 * positive button is added, set up by ErrorScreenPositiveButtonSetup.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.shared.configuration.asKey

internal class ErrorScreenMessageBuilder(
    private val event: LivebankErrorEvent,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        // A blank event message leaves the dialog without message text
        builder.messageText = event.message.takeIf { it.isNotBlank() }?.let { component.textResourcesProvider.getText(it.asKey()) }
        // The single button takes the disconnect caption, so dismissing the error is offered as
        // disconnecting.
        builder.positiveButton(ErrorScreenPositiveButtonSetup(component, acceptButtonAction))
    }
}
