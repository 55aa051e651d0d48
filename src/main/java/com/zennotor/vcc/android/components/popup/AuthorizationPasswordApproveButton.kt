/*
 * Sets up the password dialog's positive button, taking the approve caption from the text
 * resources and attaching a listener that reads the password field.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationPasswordApproveButton(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (Array<String>) -> Unit,
    private val passwordFieldId: String
) : (PositiveButton) -> Unit {
    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelApproveContent)

        // The listener looks up the input by this id, which AuthorizationPasswordTextItem also
        // assigns to the password field.
        positiveButton.onClickListener = AuthorizationPasswordApproveClickListener(acceptButtonAction, passwordFieldId)
    }
}
