/*
 * Configures a list dialog that shows the client data from a KycConfirmDataState and offers accept
 * and deny buttons. It sets the builder's flags and texts directly. It then hands the list rows
 * and both buttons to separate initializers. Both button initializers get the same view state and
 * component, so each label follows the state's override or falls back to a text resource.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

/** Confirm data dialog initializer */
internal class KycConfirmDataDialogInitializer(
    private val viewState: KycViewState.KycConfirmDataState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
    private val denyButtonAction: (() -> Unit)?
) : (DialogListBuilder) -> Unit {
    override fun invoke(builder: DialogListBuilder) {
        with(builder) {
            // Unlike the summary dialog, autoDismiss is false here, and touches outside the dialog
            // do not cancel it.
            autoDismiss = false
            cancelOnTouchOutside = false
            titleText = viewState.title
            messageText = viewState.subTitle
            // Adds one row per clientData entry, in the state's order.
            listItems(KycConfirmDataItemsInitializer(viewState))
            // The accept and deny callbacks stay separate and may each be null.
            positiveButton(
                KycConfirmAcceptButtonInitializer(
                    viewState = viewState,
                    component = component,
                    acceptButtonAction = acceptButtonAction
                )
            )
            negativeButton(
                KycConfirmDenyButtonInitializer(
                    viewState = viewState,
                    component = component,
                    denyButtonAction = denyButtonAction
                )
            )
        }
    }
}
