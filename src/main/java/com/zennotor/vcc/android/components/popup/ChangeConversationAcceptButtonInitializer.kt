/*
 * Sets up the positive button of the change-conversation prompt: when invoked with the button, it
 * sets the label from the component's text resources and attaches a click listener that forwards
 * clicks to the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/** Initializer */
internal class ChangeConversationAcceptButtonInitializer(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.text = component.textResourcesProvider.getText(
                ApplicationTextResourcesKey.AcceptChangeConversationType
            )
        // A new listener is built on each invocation. A null acceptButtonAction is passed through,
        // so the button then does nothing when clicked.
        positiveButton.onClickListener = ChangeConversationAcceptClickListener(acceptButtonAction)
    }
}
