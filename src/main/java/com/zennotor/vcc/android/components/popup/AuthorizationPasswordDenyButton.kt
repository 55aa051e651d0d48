/*
 * Sets up the password dialog's negative button with the same finish-authentication caption as the
 * login dialog and a listener that runs the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class AuthorizationPasswordDenyButton(
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {

    override fun invoke(negativeButton: NegativeButton) {
        negativeButton.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelFinishAuthContent)

        // A null deny action makes the click a no-op.
        negativeButton.onClickListener = AuthorizationPasswordDenyClickListener(denyButtonAction)
    }

}
