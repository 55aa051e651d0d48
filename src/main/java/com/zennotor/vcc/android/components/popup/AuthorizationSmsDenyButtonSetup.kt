/*
 * Configures a dialog's negative button for SMS authorization. It sets the label from the
 * component's text resources under the cancel key, and wires a listener that runs the optional
 * deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationSmsDenyButtonSetup(
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {
    override operator fun invoke(buttonBuilder: NegativeButton) {
        buttonBuilder.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCancelContent)
        buttonBuilder.onClickListener = AuthorizationSmsDenyClickListener(denyButtonAction)
    }
}
