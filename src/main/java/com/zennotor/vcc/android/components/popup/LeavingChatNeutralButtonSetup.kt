/*
 * Configures the neutral button of the leave-chat dialog. It labels the button with the
 * CancelLeavingChatButton text from the component's text resources and wires a listener that runs
 * the optional neutral action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NeutralButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class LeavingChatNeutralButtonSetup(
    private val component: DemoNewPopupRenderingComponent,
    private val neutralButtonAction: (() -> Unit)?
) : (NeutralButton) -> Unit {
    override operator fun invoke(buttonBuilder: NeutralButton) {
        buttonBuilder.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CancelLeavingChatButton)
        buttonBuilder.onClickListener = LeavingChatNeutralClickListener(neutralButtonAction)
    }
}
