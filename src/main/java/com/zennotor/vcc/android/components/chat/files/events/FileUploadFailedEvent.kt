package com.zennotor.vcc.android.components.chat.files.events

/**
 * Data class for file upload failed event
 */
data class FileUploadFailedEvent(
    val fileTransferEvent: FileTransferEvent? = null,
    val reason: FileTransferFailedReason,
    val throwable: Throwable?
)
