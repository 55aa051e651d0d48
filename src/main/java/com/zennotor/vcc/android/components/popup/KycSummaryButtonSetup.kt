/*
 * Sets the summary dialog's single positive button. Its text comes straight from buttonTitle with
 * no resource fallback, and its click forwards to the optional action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal class KycSummaryButtonSetup(
    private val viewState: KycViewState.KycSummaryState,
    private val buttonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        button.text = viewState.buttonTitle
        button.onClickListener = KycSummaryButtonClick(buttonAction)
    }
}
