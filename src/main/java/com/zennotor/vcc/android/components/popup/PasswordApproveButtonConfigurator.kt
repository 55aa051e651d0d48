/*
 * Sets the password popup's approve button caption from the component's text resources and
 * attaches a callback that sends the password field's text to the accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class PasswordApproveButtonConfigurator(private val component: DemoNewPopupRenderingComponent, private val acceptButtonAction: (Array<String>) -> Unit, private val passwordFieldId: String) : (PositiveButton) -> Unit
{
    override fun invoke(button: PositiveButton)
    {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelApproveContent)
        // passwordFieldId must equal the id given to the password field, or the callback reads a
        // different input.
        button.onClickListener = PasswordAcceptDialogCallback(acceptButtonAction, passwordFieldId)
    }
}
