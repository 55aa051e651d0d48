/*
 * A file transmitter that also exposes the uploaded content as bytes.
 */
package com.zennotor.vcc.shared.business.file

interface IVccFileUploader : IVccFileTransmitter {
    val bytes: ByteArray
}
