/*
 * Exposes observable streams for sending a file: send started, progress changed, transmission
 * finished, and an error reported by the antivirus checker. The antivirus error comes on its own
 * stream, so a subscriber that watches only the finished stream will not see it.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent

interface FileTransmissionEventsProvider {

    val fileTransmissionFinishedEventStream: Observable<FileTransmissionFinishedEvent>
    val fileTransmissionProgressChangedEventStream: Observable<FileTransmissionProgressChangedEvent>
    val sendFileStartedEventStream: Observable<SendFileStartedEvent>
    val errorFromAntivirusCheckerEventStream: Observable<ErrorFromAntivirusCheckerEvent>
}
