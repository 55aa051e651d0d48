/*
 * Sets up the negative button of the Kyc confirm-data dialog. The label comes from the state's
 * cancelButtonLabel, or from a text resource when that is null. A click runs the optional deny
 * action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/** Deny button initializer */
internal class KycConfirmDenyButtonInitializer(
    private val viewState: KycViewState.KycConfirmDataState,
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {

    override fun invoke(negativeButton: NegativeButton) {
        // Only null falls back to the OnlineLegitimationDenySending text; an empty
        // cancelButtonLabel is still shown as given.
        negativeButton.text = viewState.cancelButtonLabel
                ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationDenySending)
        negativeButton.onClickListener = KycConfirmDenyClickListener(denyButtonAction)
    }
}
