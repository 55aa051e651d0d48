/*
 * Sets up the positive button of the Kyc confirm-data dialog. The label comes from the view state
 * when one is given and from a text resource otherwise. A click runs the optional accept action
 * through KycConfirmAcceptClickListener.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/** Accept button initializer */
internal class KycConfirmAcceptButtonInitializer(
    private val viewState: KycViewState.KycConfirmDataState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(positiveButton: PositiveButton) {
        // The fallback applies only when acceptButtonLabel is null, which yields the
        // OnlineLegitimationAcceptSending text. A non-null label, even an empty one, is used as it
        // is.
        positiveButton.text = viewState.acceptButtonLabel
                ?: component.textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending)
        positiveButton.onClickListener = KycConfirmAcceptClickListener(acceptButtonAction)
    }
}
