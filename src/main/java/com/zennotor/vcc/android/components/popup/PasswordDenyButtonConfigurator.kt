/*
 * Sets the password popup's deny button caption to the finish-authentication text and attaches a
 * callback that runs the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class PasswordDenyButtonConfigurator(private val component: DemoNewPopupRenderingComponent, private val denyButtonAction: (() -> Unit)?) : (NegativeButton) -> Unit
{
    override fun invoke(button: NegativeButton)
    {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelFinishAuthContent)
        // A callback is attached even when denyButtonAction is null; clicking then does nothing.
        button.onClickListener = PasswordDenyDialogCallback(denyButtonAction)
    }
}
