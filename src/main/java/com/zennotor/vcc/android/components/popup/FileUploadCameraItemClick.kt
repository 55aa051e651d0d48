package com.zennotor.vcc.android.components.popup

// Reports the camera entry (position 0) as clicked.
internal class FileUploadCameraItemClick(private val itemClickedAction: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        // Kept equal to itemId 0 of the camera row in FileUploadItemsBuilder.
        itemClickedAction.invoke(0)
    }
}
