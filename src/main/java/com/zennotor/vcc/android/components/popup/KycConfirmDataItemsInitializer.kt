/*
 * Turns each client data entry of the confirm state into a dialog list row, with the entry's value
 * as the row label and its title as the data label.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

/** Initializer of items */
internal class KycConfirmDataItemsInitializer(
    private val viewState: KycViewState.KycConfirmDataState
) : (DialogListBuilder.ListItems) -> Unit {

    override fun invoke(items: DialogListBuilder.ListItems) {
        // An empty clientData adds no rows. map builds the whole row list before any row is added.
        viewState.clientData.map {
            DialogListItem(
                label = it.value,
                dataLabel = it.title
            )
        }.forEach(items::add)
    }
}
