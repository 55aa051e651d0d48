/*
 * Gives every FileDownloadListener callback an empty body, so a subclass overrides only the
 * download events it needs and ignores the rest.
 */
package com.zennotor.vcc.android.components.chat.files.callbacks

import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

/**
 * Implementation of [FileDownloadListener] for listening only on specific events.
 */
open class SimpleChatFileDownloadListener : FileDownloadListener {

    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {}

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {}

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {}

    /**
     * Overriding this is the way to receive the FileTransmissionFinishedResult of a completed
     * download.
     */
    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {}

    /**
     * Failures are ignored unless a subclass overrides this; an override must allow for a null
     * fileTransferEvent.
     */
    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {}
}
