/*
 * Prepares an alert dialog builder with the given message and a positive button whose caption and
 * click callback come from PositiveButtonConfigurator.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton

internal class AlertDialogBuilderConfigurator(private val message: String, private val component: DemoNewPopupRenderingComponent, private val acceptButtonAction: (() -> Unit)?) : (AlertDialogBuilder) -> Unit
{
    override fun invoke(builder: AlertDialogBuilder)
    {
        builder.messageText = message
        // The same optional acceptButtonAction is passed on, so a null action still gives a
        // button, but its click does nothing.
        builder.positiveButton(PositiveButtonConfigurator(component, acceptButtonAction))
    }
}
