package com.zennotor.vcc.android.components.chat.files.events

/**
 * Progress download event.
 */
data class FileDownloadProgressEvent(val fileTransferEvent: FileTransferEvent, val progressPercent: Float)
