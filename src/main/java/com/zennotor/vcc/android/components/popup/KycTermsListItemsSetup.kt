/*
 * Turns every agreement in the state into a dialog list row whose checked listener reports that
 * agreement's index and new state to the optional action. The rows are then added to the builder's
 * items.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.view.kyc.mapToDialogListItem

internal class KycTermsListItemsSetup(
    private val viewState: KycViewState.KycAgreementsState,
    private val listItemAction: ((Int, Boolean) -> Unit)?
) : (DialogListBuilder.ListItems) -> Unit {

    override fun invoke(items: DialogListBuilder.ListItems) {
        val agreements = viewState.agreements
        val action = listItemAction
        // One row is built per agreement, in list order; with an empty list no rows are added, and
        // with a null action toggles are not reported.
        val collection = agreements.map { item ->
            item.mapToDialogListItem(
                KycTermsItemCheckedListener(action, item)
            )
        }
        items.addAll(collection)
    }
}
