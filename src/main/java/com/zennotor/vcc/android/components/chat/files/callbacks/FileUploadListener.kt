package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent

/**
 * Upload lifecycle events; unlike FileDownloadListener, this has no added-to-queue callback, so
 * the first upload event is started.
 */
interface FileUploadListener {

    /**
     * Informs about upload starting
     */
    fun onFileUploadStarted(event: FileUploadStartedEvent)

    /**
     * Informs about upload progress
     */
    fun onFileUploadProgress(event: FileUploadProgressEvent)

    /**
     * Informs about upload finishing
     */
    fun onFileUploadFinished(event: FileUploadFinishedEvent)

    /**
     * Informs that upload has failed
     *
     * Possible reasons encapsulated in [FileTransferFailedReason]
     */
    fun onFileUploadFailed(event: FileUploadFailedEvent)
}
