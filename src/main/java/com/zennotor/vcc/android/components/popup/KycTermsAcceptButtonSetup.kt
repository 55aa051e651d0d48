/*
 * Configures the accept button of the terms dialog. The label comes from the state, or from the
 * accept text resource when it is null. The state's flag decides whether the button is enabled,
 * and a click forwards to the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class KycTermsAcceptButtonSetup(
    private val viewState: KycViewState.KycAgreementsState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        // Fall back to the configured text resource when the state carries no label
        button.text = viewState.acceptButtonLabel
            ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending)
        // The flag is read once, at the moment this setup runs on the button.
        button.isEnabled = viewState.acceptButtonEnabled
        button.onClickListener = KycTermsAcceptClick(acceptButtonAction)
    }
}
