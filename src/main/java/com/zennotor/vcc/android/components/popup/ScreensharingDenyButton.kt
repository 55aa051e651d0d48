/*
 * Configures the screen-sharing request's negative button with the reject caption from the text
 * provider. Clicking it runs the deny action through ScreensharingDenyClickListener, and a null
 * action makes the click do nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ScreensharingDenyButton(
        private val component: DemoNewPopupRenderingComponent,
        private val denyButtonAction: (() -> Unit)?) : (NegativeButton) -> Unit {

    override fun invoke(negativeButton: NegativeButton) {
        negativeButton.apply {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ScreenShareRejectButton)
            onClickListener = ScreensharingDenyClickListener(denyButtonAction)
        }
    }
}
