package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Configuration block for the Deny button. This applies all configurations for the button (i.e. text
 * and click listener).
 */
internal class KycDenyButtonConfig(
    private val viewState: KycViewState.KycAgreementsState,
    private val component: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?,
) :
    (NegativeButton) -> Unit {

    /**
     * Unlike the Accept button, no enabled flag is set here, so Deny keeps whatever enabled state
     * the button has by default.
     */
    override fun invoke(button: NegativeButton) = button.run {
        // A null cancel label falls back to the localized default deny caption.
        text = viewState.cancelButtonLabel
            ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationDenySending)
        onClickListener = KycDenyClickListener(denyButtonAction)
    }
}
