/*
 * Configures the deny button of the terms dialog. Its text comes from cancelButtonLabel, or from
 * the deny text resource when that is null. Its click goes to the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class KycTermsDenyButtonSetup(
    private val viewState: KycViewState.KycAgreementsState,
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {

    override fun invoke(button: NegativeButton) {
        // Fall back to the configured text resource when the state carries no label
        button.text = viewState.cancelButtonLabel
            ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationDenySending)
        // Unlike the accept button, this button's enabled state is never set here.
        button.onClickListener = KycTermsDenyClick(denyButtonAction)
    }
}
