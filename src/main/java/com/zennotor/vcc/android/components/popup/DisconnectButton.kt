/*
 * Configures a disconnect prompt's positive button. Its caption comes from the component's text
 * provider, and a new DisconnectAcceptClickListener wraps the nullable accept action, which is
 * checked only when the button is clicked.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class DisconnectButton(
        private val component: DemoNewPopupRenderingComponent,
        private val acceptButtonAction: (() -> Unit)?) : (PositiveButton) -> Unit {

    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.apply {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
            onClickListener = DisconnectAcceptClickListener(acceptButtonAction)
        }
    }
}
