/*
 * Exposes observable streams for the stages of a file upload: started, progress, finished and
 * failed. It matches the download provider, with one stream per event type, so subscribers can
 * listen to each stage on its own.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent

interface FileUploadEventsProvider {

    val fileUploadFailedEventStream: Observable<FileUploadFailedEvent>
    val fileUploadFinishedEventStream: Observable<FileUploadFinishedEvent>
    val fileUploadProgressEventStream: Observable<FileUploadProgressEvent>
    val fileUploadStartedEventStream: Observable<FileUploadStartedEvent>
}
