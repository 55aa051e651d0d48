/*
 * Sets up the negative button of the change-conversation prompt: it labels the button from the
 * component's text resources and wires clicks to the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/** Initialiazer */
internal class ChangeConversationDenyButtonInitializer(
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {
    override fun invoke(negativeButton: NegativeButton) {
        negativeButton.text = component.textResourcesProvider.getText(
                ApplicationTextResourcesKey.DenyChangeConversationType
            )
        // A null denyButtonAction is kept, so clicking the button then does nothing.
        negativeButton.onClickListener = ChangeConversationDenyClickListener(denyButtonAction)
    }
}
