/*
 * Configures a dialog's positive button for SMS authorization. It sets the label from the
 * component's text resources under the accept key, and attaches a click listener that carries both
 * the accept action and the authorization id.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationSmsAcceptButtonSetup(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (String) -> Unit,
    private val inputAuthorizationId: String
) : (PositiveButton) -> Unit {
    override operator fun invoke(buttonBuilder: PositiveButton) {
        buttonBuilder.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationAcceptContent)
        buttonBuilder.onClickListener = AuthorizationSmsApproveClickListener(acceptButtonAction, inputAuthorizationId)
    }
}
