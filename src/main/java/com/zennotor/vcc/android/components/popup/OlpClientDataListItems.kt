package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel

/**
 * Configuration block for the list items. Adds one item per client data entry, identified by its
 * position in [listOfClientData].
 */
internal class OlpClientDataListItems(private val listOfClientData: List<OLPClientDataModel>) :
    (DialogListBuilder.ListItems) -> Unit {

    /**
     * Items are read-only rows: each shows the value as caption with its label as hint.
     */
    override fun invoke(listItems: DialogListBuilder.ListItems) {
        // The id is the entry's position, so ids run 0..n-1 in list order; reordering the input
        // changes the ids, and an empty list adds nothing.
        listOfClientData.forEachIndexed { mCurrentItemIndex, item ->
            listItems.add(
                DialogListItem(
                    id = mCurrentItemIndex,
                    label = item.content,
                    dataLabel = item.label
                )
            )
        }
    }
}
