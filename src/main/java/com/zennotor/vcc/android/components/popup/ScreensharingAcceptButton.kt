/*
 * Configures the screen-sharing request's positive button with the approve caption from the text
 * provider. Clicking it runs the accept action through ScreensharingAcceptClickListener, and a
 * null action makes the click do nothing.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ScreensharingAcceptButton(
        private val component: DemoNewPopupRenderingComponent,
        private val acceptButtonAction: (() -> Unit)?) : (PositiveButton) -> Unit {

    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.apply {
            text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ScreenShareApproveButton)
            onClickListener = ScreensharingAcceptClickListener(acceptButtonAction)
        }
    }
}
