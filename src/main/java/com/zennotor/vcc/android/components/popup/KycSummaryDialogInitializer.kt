/*
 * Configures the Kyc summary alert. It takes the title and content from the state and adds a
 * single positive button, set up by KycSummaryButtonInitializer, whose click runs the optional
 * action. No negative button or list is added.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

/** Kyc summary dialog initializer */
internal class KycSummaryDialogInitializer(
    private val viewState: KycViewState.KycSummaryState,
    private val buttonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit {

    override fun invoke(builder: AlertDialogBuilder) {
        with(builder) {
            // autoDismiss is true here, while the confirm-data dialog sets it to false. Touches
            // outside the dialog still do not cancel it.
            autoDismiss = true
            cancelOnTouchOutside = false
            titleText = viewState.title
            messageText = viewState.content
            positiveButton(
                KycSummaryButtonInitializer(
                    viewState = viewState,
                    buttonAction = buttonAction
                )
            )
        }
    }
}
