package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * Fills the upload list with three fixed rows: camera, file and cancel. Each row's itemId, from 0
 * to 2, equals the number its click handler passes to itemClickedAction.
 */
internal class FileUploadItemsBuilder(
    private val component: DemoNewPopupRenderingComponent,
    private val itemClickedAction: (Int) -> Unit
) : (DialogListBuilder.ListItems) -> Unit {
    /**
     * Rows appear in the order they are added, and none starts selected.
     */
    override fun invoke(items: DialogListBuilder.ListItems) {
        items.add(
            DialogListItem(
                itemId = 0,
                text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
                icon = R.drawable.popup_extras_item_camera,
                onClicked = FileUploadCameraItemClick(itemClickedAction),
                isSelected = false
            )
        )
        items.add(
            DialogListItem(
                itemId = 1,
                text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
                icon = R.drawable.popup_extras_item_file,
                onClicked = FileUploadGalleryItemClick(itemClickedAction),
                isSelected = false
            )
        )
        items.add(
            DialogListItem(
                itemId = 2,
                text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileCancel),
                icon = R.drawable.popup_extras_item_cancel,
                onClicked = FileUploadCancelItemClick(itemClickedAction),
                isSelected = false
            )
        )
    }
}
