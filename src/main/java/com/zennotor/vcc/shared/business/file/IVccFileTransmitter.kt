/*
 * A file transfer that callers drive through its lifecycle and tell apart by its transmission
 * UUID.
 */
package com.zennotor.vcc.shared.business.file

import java.util.UUID

interface IVccFileTransmitter {
    fun pause()
    fun stop()
    fun resume()
    fun cancel(force: Boolean)
    fun startTransmission()
    val isRunning: Boolean
    val fileInfo: FileTransmissionInfo
    val transmissionId: UUID
}
