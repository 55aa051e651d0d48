package com.zennotor.vcc.android.components.chat.files.events

/**
 * Added to queue event.
 */
data class FileDownloadAddedToQueueEvent(val fileTransferEvent: FileTransferEvent)
