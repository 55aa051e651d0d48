package com.zennotor.vcc.android.components.popup

// Reports the file entry (position 1) as clicked.
internal class FileUploadGalleryItemClick(private val itemClickedAction: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        // Kept equal to itemId 1 of the file row in FileUploadItemsBuilder.
        itemClickedAction.invoke(1)
    }
}
