/*
 * Configures the positive button of the leave-chat dialog. It labels the button with the
 * DisconnectChatButton text from the component's text resources and wires a listener that runs the
 * optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class LeavingChatAcceptButtonSetup(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override operator fun invoke(buttonBuilder: PositiveButton) {
        buttonBuilder.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectChatButton)
        buttonBuilder.onClickListener = LeavingChatAcceptClickListener(acceptButtonAction)
    }
}
