/*
 * Turns the KYC confirm-data state into dialog rows, one per clientData entry and in the same
 * order. Each row shows the entry's value as its label and its title as the data label. Rows start
 * unchecked and get no click listener. An empty clientData adds no rows.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

internal class KycConfirmDataItemsBuilder(private val viewState: KycViewState.KycConfirmDataState) :
    (DialogListBuilder.ListItems) -> Unit {
    override fun invoke(items: DialogListBuilder.ListItems) {
        viewState.clientData.forEach { clientData ->
            items.add(DialogListItem(label = clientData.value, dataLabel = clientData.title, isChecked = false))
        }
    }
}
