package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.view.kyc.mapToDialogListItem

/**
 * Configuration block for the list items. Traverses each agreement within the view state
 * [KycViewState.KycAgreementsState] and attaches a listener with the given item [listItemAction]
 * to each agreement item.
 */
internal class KycAgreementListItems(
    private val viewState: KycViewState.KycAgreementsState,
    private val listItemAction: ((Int, Boolean) -> Unit)?,
) :
    (DialogListBuilder.ListItems) -> Unit {

    /**
     * Each listener captures its own agreement, so toggling one item never reports another item's
     * index.
     */
    override fun invoke(items: DialogListBuilder.ListItems) {
        // An empty agreement list adds no items; the dialog then shows only the title, message and
        // buttons.
        items.addAll(viewState.agreements.map {
            it.mapToDialogListItem(KycAgreementItemListener(listItemAction, it))
        })
    }
}
