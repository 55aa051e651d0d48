/*
 * Builds the file-upload picker list with three entries, in this order: camera, file and cancel.
 * Each label comes from the component's text resources and each icon from a drawable. Each entry's
 * click object passes a fixed integer to itemClickedAction, and that integer is all the callback
 * receives. The ids set here (0, 1, 2) equal those integers, so any reordering or added entry must
 * keep the id and the click class's number in step.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class FileUploadItemsBuilder(
    private val component: DemoNewPopupRenderingComponent,
    private val itemClickedAction: (Int) -> Unit
) : (DialogListBuilder.ListItems) -> Unit {
    override fun invoke(items: DialogListBuilder.ListItems) {
        // Camera entry: id 0 must match the 0 that FileUploadCameraItemClick reports.
        items.add(
            DialogListItem(
                id = 0,
                label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
                icon = R.drawable.popup_extras_item_camera,
                onClickListener = FileUploadCameraItemClick(itemClickedAction),
                isChecked = false
            )
        )
        // File entry: id 1 pairs with FileUploadGalleryItemClick, which reports 1.
        items.add(
            DialogListItem(
                id = 1,
                label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
                icon = R.drawable.popup_extras_item_file,
                onClickListener = FileUploadGalleryItemClick(itemClickedAction),
                isChecked = false
            )
        )
        // Cancel entry: id 2 pairs with FileUploadCancelItemClick. Its click also goes only to
        // itemClickedAction, so this builder does not close the dialog itself.
        items.add(
            DialogListItem(
                id = 2,
                label = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileCancel),
                icon = R.drawable.popup_extras_item_cancel,
                onClickListener = FileUploadCancelItemClick(itemClickedAction),
                isChecked = false
            )
        )
    }
}
