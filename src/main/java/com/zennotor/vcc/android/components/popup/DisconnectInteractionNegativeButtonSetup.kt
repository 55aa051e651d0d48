/*
 * Only sets the disconnect popup's negative button caption, from CancelButtonCaption. Unlike the
 * positive setup, this one assigns no click listener to the button.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class DisconnectInteractionNegativeButtonSetup(private val component: DemoNewPopupRenderingComponent) :
    (NegativeButton) -> Unit {
    override fun invoke(button: NegativeButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption)
    }
}
