/*
 * Sets up the login dialog's negative button with a caption from the text resources and a listener
 * that runs the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationLoginDenyButton(
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {
    override fun invoke(negativeButton: NegativeButton) {
        negativeButton.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelFinishAuthContent)
        // A null deny action is still passed in, and the listener then does nothing on click.
        negativeButton.onClickListener = AuthorizationLoginDenyClickListener(denyButtonAction)
    }
}
