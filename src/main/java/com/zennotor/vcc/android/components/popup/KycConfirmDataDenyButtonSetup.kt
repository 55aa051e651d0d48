/*
 * Configures the negative button of the confirm-data dialog. Its text comes from
 * cancelButtonLabel, or from the deny text resource when that is null. Its click is forwarded to
 * the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class KycConfirmDataDenyButtonSetup(
    private val viewState: KycViewState.KycConfirmDataState,
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {

    override fun invoke(button: NegativeButton) {
        // Fall back to the configured text resource when the state carries no label
        button.text = viewState.cancelButtonLabel
            ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationDenySending)
        // The handler holds only the action, so a null denyButtonAction leaves the click without
        // effect.
        button.onClickListener = KycConfirmDataDenyClick(denyButtonAction)
    }
}
