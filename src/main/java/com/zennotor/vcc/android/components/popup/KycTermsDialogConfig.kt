package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

/**
 * Configuration block for the KYC popup. This applies all configurations for the dialog (e.g.
 * dis/allowing the outside touch dismiss, or setting the title) dependent on the given [viewState].
 * It also invokes the configuration of each button ([KycAcceptButtonConfig] and [KycDenyButtonConfig])
 * and sets up the agreement item list dependent on the given [listItemAction].
 */
internal class KycTermsDialogConfig(
    private val viewState: KycViewState.KycAgreementsState,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?,
    private val denyButtonAction: (() -> Unit)?,
    private val listItemAction: ((Int, Boolean) -> Unit)?,
) :
    (DialogListBuilder) -> Unit {

    /**
     * Rebuilt from the view state on every call; the actions are only forwarded and never invoked
     * here.
     */
    override fun invoke(builder: DialogListBuilder) = builder.run<DialogListBuilder, Unit> {
        // Both flags are off so the dialog closes only through explicit handling, keeping the
        // agreement decision from being skipped by a stray tap.
        autoDismiss = false
        cancelOnTouchOutside = false

        titleText = viewState.title
        messageText = viewState.subTitle
        // The check-all caption is shown as a plain caption only; no select-all behaviour is wired
        // in this block.
        bottomCaption = viewState.checkAllCaps

        positiveButton(KycAcceptButtonConfig(viewState, component, acceptButtonAction))
        negativeButton(KycDenyButtonConfig(viewState, component, denyButtonAction))

        // Items are added after the buttons but still come from the same view state, so labels and
        // list stay in sync.
        listItems(KycAgreementListItems(viewState, listItemAction))
    }
}
