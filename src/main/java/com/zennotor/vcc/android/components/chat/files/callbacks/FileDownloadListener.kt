package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

/**
 * Interface for handling download-lifecycle events of each associated [FileTransferEvent].
 */
interface FileDownloadListener {

    /**
     * Informs, that the download has been previously added to the download queue
     */
    fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent)

    /**
     * Informs that download has started
     */
    fun onFileDownloadStarted(event: FileDownloadStartedEvent)

    /**
     * Informs about download progress
     */
    fun onFileDownloadProgress(event: FileDownloadProgressEvent)

    /**
     * Notifies about file downloading finished
     */
    fun onFileDownloadFinished(event: FileDownloadFinishedEvent)

    /**
     * Informs that download has failed
     *
     * Possible reasons encapsulated in [FileTransferFailedReason]
     */
    fun onFileDownloadFailed(event: FileDownloadFailedEvent)
}
