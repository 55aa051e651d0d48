/*
 * Configures the negative button of the leave-chat dialog. It labels the button with the
 * GoToMobileBankingButton text from the component's text resources and wires a listener that runs
 * the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class LeavingChatDenyButtonSetup(
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {
    override operator fun invoke(buttonBuilder: NegativeButton) {
        buttonBuilder.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.GoToMobileBankingButton)
        buttonBuilder.onClickListener = LeavingChatDenyClickListener(denyButtonAction)
    }
}
