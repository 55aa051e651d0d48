package com.zennotor.vcc.android.components.chat.files.events

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult

/**
 * Finished download event.
 */
data class FileDownloadFinishedEvent(
    val fileTransferEvent: FileTransferEvent,
    val result: FileTransmissionFinishedResult
)
