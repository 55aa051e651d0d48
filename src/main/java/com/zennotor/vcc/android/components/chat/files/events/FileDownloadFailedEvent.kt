package com.zennotor.vcc.android.components.chat.files.events

/**
 * Failed download event.
 */
data class FileDownloadFailedEvent(
    val fileTransferEvent: FileTransferEvent? = null,
    val reason: FileTransferFailedReason,
    val throwable: Throwable?
)
