/*
 * Exposes one observable stream for each stage of a file download: added to queue, started,
 * progress, finished and failed. A subscriber that tracks a download listens to the stages it
 * needs. The interface itself sets no order among the streams.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent

interface FileDownloadEventsProvider {

    val fileDownloadFinishedEventStream: Observable<FileDownloadFinishedEvent>
    val fileDownloadAddedToQueueEventStream: Observable<FileDownloadAddedToQueueEvent>
    val fileDownloadStartedEventStream: Observable<FileDownloadStartedEvent>
    val fileDownloadProgressEventStream: Observable<FileDownloadProgressEvent>
    val fileDownloadFailedEventStream: Observable<FileDownloadFailedEvent>
}
