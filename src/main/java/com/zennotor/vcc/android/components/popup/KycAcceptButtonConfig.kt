package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Configuration block for the Accept button. This applies all configurations for the button
 * (e.g. assigning text, (en/dis)able, click listener) dependent on the given [viewState].
 */
internal class KycAcceptButtonConfig(
    private val viewState: KycViewState.KycAgreementsState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
) :
    (PositiveButton) -> Unit {

    /**
     * Re-running this block with a new view state refreshes the label, enabled flag and listener
     * together, keeping the three consistent.
     */
    override fun invoke(button: PositiveButton) = button.run {
        // A null label from the view state falls back to the localized default caption, so the
        // button never renders without text.
        text = viewState.acceptButtonLabel
            ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending)
        // Enabling follows the view state only; this block does not check which agreements are
        // accepted.
        isEnabled = viewState.acceptButtonEnabled
        onClickListener = KycAcceptClickListener(acceptButtonAction)
    }
}
