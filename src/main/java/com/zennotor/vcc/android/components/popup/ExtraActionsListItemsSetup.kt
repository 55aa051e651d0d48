/*
 * Builds the extra-actions list in a fixed order: the chat and file entries first, then the camera
 * and storage entries only for a file request.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

internal class ExtraActionsListItemsSetup(
    private val chatItem: DialogListItem,
    private val fileItem: DialogListItem,
    private val fileRequest: Boolean,
    private val cameraItem: DialogListItem,
    private val storageItem: DialogListItem
) : (DialogListBuilder.ListItems) -> Unit {
    override operator fun invoke(itemsBuilder: DialogListBuilder.ListItems) {
        // Entries are added in this order. With fileRequest false, two entries are added; with
        // fileRequest true, four are added.
        itemsBuilder.add(chatItem)
        itemsBuilder.add(fileItem)
        // Camera and storage options are only offered for a file request
        if (fileRequest) {
            itemsBuilder.add(cameraItem)
            itemsBuilder.add(storageItem)
        }
    }
}
