package com.zennotor.vcc.android.components.chat.files.events

/**
 * Data class for file upload progress event
 */
data class FileUploadProgressEvent(
    val fileTransferEvent: FileTransferEvent,
    val progressPercent: Float,
)
