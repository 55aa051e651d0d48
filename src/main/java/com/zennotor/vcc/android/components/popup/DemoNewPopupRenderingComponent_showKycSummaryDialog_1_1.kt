package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal class DemoNewPopupRenderingComponent_showKycSummaryDialog_1_1(
    private val viewState: KycViewState.KycSummaryState,
    private val buttonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        // There is no text-resource fallback here, unlike the confirm-data and agreements buttons,
        // so buttonTitle is used as is.
        button.text = viewState.buttonTitle
        button.onClickListener = DemoNewPopupRenderingComponent_showKycSummaryDialog_1_1_1(buttonAction)
    }
}
