package com.zennotor.vcc.android.components.popup

// Reports the cancel entry (position 2) as clicked.
internal class FileUploadCancelItemClick(private val itemClickedAction: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        // Kept equal to itemId 2 of the cancel row in FileUploadItemsBuilder.
        itemClickedAction.invoke(2)
    }
}
