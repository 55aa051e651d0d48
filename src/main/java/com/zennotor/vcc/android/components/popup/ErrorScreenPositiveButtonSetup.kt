/*
 * Sets up the error popup's only button. It reuses the DisconnectButtonCaption text and wraps the
 * optional accept action in an ErrorScreenAcceptClickListener as its click handler.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ErrorScreenPositiveButtonSetup(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
        button.onClickListener = ErrorScreenAcceptClickListener(acceptButtonAction)
    }
}
