/*
 * Sets a negative button's caption to the cancel text from the component's text provider. No click
 * listener is assigned here, so this button carries no action of its own.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class DisconnectCancelButton(private val component: DemoNewPopupRenderingComponent) :
    (NegativeButton) -> Unit {

    override fun invoke(negativeButton: NegativeButton) {
        negativeButton.text =
            component.textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption)
    }
}
