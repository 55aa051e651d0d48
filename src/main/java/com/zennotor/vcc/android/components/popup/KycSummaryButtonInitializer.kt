/*
 * Sets up the single button of the Kyc summary dialog, taking its label from the state and wiring
 * clicks to the optional action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

/** Kyc summary button initializer */
internal class KycSummaryButtonInitializer(
    private val viewState: KycViewState.KycSummaryState,
    private val buttonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(positiveButton: PositiveButton) {
        // Unlike the confirm buttons, there is no text-resource fallback here: the label is taken
        // straight from buttonTitle.
        positiveButton.text = viewState.buttonTitle
        positiveButton.onClickListener = KycSummaryButtonClickListener(buttonAction)
    }
}
