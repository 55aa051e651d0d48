/*
 * Fills a dialog list with three entries, in this order: camera, file and cancel. Each entry gets
 * a label from the component's text resources, a drawable and a click action built on the same
 * itemClickedAction. The items are added with ids 0, 1 and 2, so list order and id agree, and the
 * file and cancel actions report their own ids back through the shared callback.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.list.DialogListBuilder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/** Initializer */
internal class FileUploadItemsInitializer(
    private val component: DemoNewPopupRenderingComponent,
    private val itemClickedAction: (Int) -> Unit
) : (DialogListBuilder.ListItems) -> Unit {
    override fun invoke(items: DialogListBuilder.ListItems) {
        // Entry with id 0. Its action is FileUploadItemClickedAction, which is given the same
        // shared callback.
        items.add(
            DialogListItem(
                0,
                component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
                null,
                R.drawable.popup_extras_item_camera,
                FileUploadItemClickedAction(itemClickedAction)
            )
        )

        // FileUploadFileItemAction reports 1, the same number as this item's id, so the caller can
        // tell the entries apart by that value.
        items.add(
            DialogListItem(
                1,
                component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
                null,
                R.drawable.popup_extras_item_file,
                FileUploadFileItemAction(itemClickedAction)
            )
        )

        // Cancel entry. Its action hardcodes 2, so changing this id means changing
        // FileUploadCancelItemAction to match.
        items.add(
            DialogListItem(
                2,
                component.textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileCancel),
                null,
                R.drawable.popup_extras_item_cancel,
                FileUploadCancelItemAction(itemClickedAction)
            )
        )
    }
}
