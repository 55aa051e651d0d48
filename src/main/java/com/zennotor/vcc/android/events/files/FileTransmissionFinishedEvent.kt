/*
 * Wraps one FileTransmissionResult in a data class for value equality and copying.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.shared.business.file.FileTransmissionResult

data class FileTransmissionFinishedEvent(val fileTransmissionResult: FileTransmissionResult)
