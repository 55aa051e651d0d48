/*
 * Sets up the login dialog's positive button, taking its caption from the component's text
 * resources and attaching a click listener to it.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationLoginApproveButton(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (Array<String>) -> Unit,
    private val loginFieldId: String
) : (PositiveButton) -> Unit {
    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelApproveContent)

        // The listener looks up the input by this id, which AuthorizationLoginTextItem also
        // assigns to the login field.
        positiveButton.onClickListener = AuthorizationLoginApproveClickListener(acceptButtonAction, loginFieldId)
    }

}
