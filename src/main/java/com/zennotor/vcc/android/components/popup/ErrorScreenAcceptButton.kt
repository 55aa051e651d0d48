/*
 * Configures the error screen's positive button. Its caption uses the same disconnect caption key
 * as DisconnectButton, and clicking it runs the accept action through
 * ErrorScreenAcceptClickListener, doing nothing when that action is null.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ErrorScreenAcceptButton(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.apply {
            text =
                component.textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
            onClickListener = ErrorScreenAcceptClickListener(acceptButtonAction)
        }
    }
}
