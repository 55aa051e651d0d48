package com.zennotor.vcc.android.components.chat.files.events

/**
 * Started download event.
 */
data class FileDownloadStartedEvent(val fileTransferEvent: FileTransferEvent)
