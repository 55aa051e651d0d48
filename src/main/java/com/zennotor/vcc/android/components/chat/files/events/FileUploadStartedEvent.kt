package com.zennotor.vcc.android.components.chat.files.events

/**
 * Data class for file upload started event
 */
data class FileUploadStartedEvent(
    val fileTransferEvent: FileTransferEvent,
)
