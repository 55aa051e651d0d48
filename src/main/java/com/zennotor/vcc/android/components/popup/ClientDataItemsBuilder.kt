/*
 * Fills a dialog list with one item per client data entry, keeping the order of the input list.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataModel

internal class ClientDataItemsBuilder(
    private val listOfClientData: List<OLPClientDataModel>,
) : (DialogListBuilder.ListItems) -> Unit {
    override fun invoke(items: DialogListBuilder.ListItems) {
        // The list position becomes the item id, so three entries get ids 0, 1 and 2. Each entry's
        // content is shown as the label and its own label as dataLabel. An empty list adds no
        // items.
        listOfClientData.forEachIndexed { index, it ->
            items.add(
                DialogListItem(
                    id = index,
                    label = it.content,
                    dataLabel = it.label
                )
            )
        }
    }
}
