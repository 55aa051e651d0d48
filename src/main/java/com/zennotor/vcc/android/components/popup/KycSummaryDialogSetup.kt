/*
 * Fills an alert builder for the KYC summary. The title and content come from the view state, and
 * KycSummaryButtonSetup configures the one positive button.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal class KycSummaryDialogSetup(
    private val viewState: KycViewState.KycSummaryState,
    private val buttonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit {

    override fun invoke(builder: AlertDialogBuilder) {
        // This is the only setup shown that sets autoDismiss to true; the confirm-data and terms
        // list dialogs keep it false.
        builder.autoDismiss = true
        builder.cancelOnTouchOutside = false
        builder.titleText = viewState.title
        builder.messageText = viewState.content
        builder.positiveButton(KycSummaryButtonSetup(viewState, buttonAction))
    }
}
