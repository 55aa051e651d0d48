/*
 * Reports 2, the id that FileUploadItemsInitializer gives the cancel entry, to itemClickedAction.
 */
package com.zennotor.vcc.android.components.popup

/** Item action */
internal class FileUploadCancelItemAction(
    private val itemClickedAction: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        itemClickedAction.invoke(2)
    }
}
