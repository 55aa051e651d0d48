/*
 * Sets a positive button's caption to the OK text and attaches a callback that runs the optional
 * accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class PositiveButtonConfigurator(private val component: DemoNewPopupRenderingComponent, private val acceptButtonAction: (() -> Unit)?) : (PositiveButton) -> Unit
{
    override fun invoke(button: PositiveButton)
    {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        // The action is wrapped in a new AcceptDialogCallback, so a null action still produces a
        // clickable button.
        button.onClickListener = AcceptDialogCallback(acceptButtonAction)
    }
}
