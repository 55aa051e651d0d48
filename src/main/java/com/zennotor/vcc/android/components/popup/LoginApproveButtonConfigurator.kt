/*
 * Sets the login popup's approve button caption from the component's text resources and attaches a
 * callback that sends the login field's text to the accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class LoginApproveButtonConfigurator(private val component: DemoNewPopupRenderingComponent, private val acceptButtonAction: (Array<String>) -> Unit, private val loginFieldId: String) : (PositiveButton) -> Unit
{
    override fun invoke(button: PositiveButton)
    {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelApproveContent)
        // loginFieldId must equal the id given to the login text field, or the callback reads a
        // different input.
        button.onClickListener = LoginAcceptDialogCallback(acceptButtonAction, loginFieldId)
    }
}
