/*
 * Fills a list dialog builder for the terms step. Title, message and bottom caption come from the
 * agreements state. The two button setups receive the component and their callbacks, and
 * KycTermsListItemsSetup turns the agreements into checkable rows wired to listItemAction.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal class KycTermsDialogSetup(
    private val viewState: KycViewState.KycAgreementsState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
    private val denyButtonAction: (() -> Unit)?,
    private val listItemAction: ((Int, Boolean) -> Unit)?
) : (DialogListBuilder) -> Unit {

    override fun invoke(builder: DialogListBuilder) {
        // As in the confirm-data dialog, both flags are off, and no handler here closes the
        // dialog.
        builder.autoDismiss = false
        builder.cancelOnTouchOutside = false
        builder.titleText = viewState.title
        builder.messageText = viewState.subTitle
        builder.bottomCaption = viewState.checkAllCaps
        builder.positiveButton(
            KycTermsAcceptButtonSetup(viewState, component, acceptButtonAction)
        )
        builder.negativeButton(
            KycTermsDenyButtonSetup(viewState, component, denyButtonAction)
        )
        // Unlike the confirm-data dialog, the rows are added after the buttons; listItemAction
        // receives the index and checked state of each toggle.
        builder.listItems(KycTermsListItemsSetup(viewState, listItemAction))
    }
}
