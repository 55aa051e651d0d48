/*
 * Sets up a dialog's positive button with the close caption from the shared text provider, and
 * hands its click to an optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class TechnicalDisconnectCloseButton(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton) {
        button.text =
            component.textResourcesProvider.getText(ApplicationTextResourcesKey.BusinessErrorClose)
        // The action may be null here; the click handler checks for null, so a close button with
        // no action is allowed.
        button.onClickListener = TechnicalDisconnectAcceptClick(acceptButtonAction)
    }
};
