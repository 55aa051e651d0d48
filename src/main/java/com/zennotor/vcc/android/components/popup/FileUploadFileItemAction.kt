/*
 * Reports 1, the id that FileUploadItemsInitializer gives the file entry, to itemClickedAction.
 */
package com.zennotor.vcc.android.components.popup

/** Item action */
internal class FileUploadFileItemAction(
    private val itemClickedAction: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        itemClickedAction.invoke(1)
    }
}
