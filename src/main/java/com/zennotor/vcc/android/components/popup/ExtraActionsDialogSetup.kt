/*
 * Configures a cancelable list dialog and hands its entries to ExtraActionsListItemsSetup. It
 * passes along the fileRequest flag, which decides whether the camera and storage entries are
 * included.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem

internal class ExtraActionsDialogSetup(
    private val chatItem: DialogListItem,
    private val fileItem: DialogListItem,
    private val fileRequest: Boolean,
    private val cameraItem: DialogListItem,
    private val storageItem: DialogListItem
) : (DialogListBuilder) -> Unit {
    override operator fun invoke(builder: DialogListBuilder) {
        builder.isCancelable = true
        builder.listItems(ExtraActionsListItemsSetup(chatItem, fileItem, fileRequest, cameraItem, storageItem))
    }
}
