/*
 * Configures the positive button of the confirm-data dialog. It sets the button text from the view
 * state, or from the text resources when that label is null. It then attaches a click handler that
 * forwards to the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class KycConfirmDataAcceptButtonSetup(
    private val viewState: KycViewState.KycConfirmDataState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        // Fall back to the configured text resource when the state carries no label
        button.text = viewState.acceptButtonLabel
            ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending)
        // A new handler is built on each call, and with a null action a click does nothing.
        button.onClickListener = KycConfirmDataAcceptClick(acceptButtonAction)
    }
}
