/*
 * Fills a list dialog builder for the confirm-data step. Title and message come from the view
 * state, and the rows come from KycConfirmDataItemsBuilder. The accept and deny setup classes
 * build the two buttons and share this state, the rendering component and the callbacks with it.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal class KycConfirmDataDialogSetup(
    private val viewState: KycViewState.KycConfirmDataState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
    private val denyButtonAction: (() -> Unit)?
) : (DialogListBuilder) -> Unit {

    override fun invoke(builder: DialogListBuilder) {
        // Both flags are off here, while the summary dialog turns autoDismiss on; the click
        // handlers below never touch the dialog themselves.
        builder.autoDismiss = false
        builder.cancelOnTouchOutside = false
        builder.titleText = viewState.title
        builder.messageText = viewState.subTitle
        // Rows come from KycConfirmDataItemsBuilder, built from
        // the same viewState; they are added before the buttons.
        builder.listItems(KycConfirmDataItemsBuilder(viewState))
        // Each button setup receives its own callback, and either callback may be null.
        builder.positiveButton(
            KycConfirmDataAcceptButtonSetup(viewState, component, acceptButtonAction)
        )
        builder.negativeButton(
            KycConfirmDataDenyButtonSetup(viewState, component, denyButtonAction)
        )
    }
}
