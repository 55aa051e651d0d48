/*
 * Serializes outgoing WebSocket frames into a buffered sink. writePing, writePong and writeClose
 * go through writeFrame, which emits a single unfragmented control frame of at most 125 bytes and
 * flushes it. writeMessageFrame sends a whole data message as one final frame, optionally
 * deflated, and emits without flushing. When writing as a client, each frame gets a fresh random
 * mask and the payload is masked before it reaches the sink. After writeClose, every further write
 * throws IOException.
 */
package app.websocket

import java.io.Closeable
import java.io.IOException
import java.util.Random
import okhttp3.internal.ws.MessageDeflater
import okhttp3.internal.ws.WebSocketProtocol
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import strings2.StringDecoder

class WebSocketWriter(
  private val isClient: Boolean,
  val sink: BufferedSink,
  private val random: Random,
  private val perMessageDeflate: Boolean,
  private val noContextTakeover: Boolean,
  private val minimumDeflateSize: Long
) : Closeable {
  private var writerClosed = false
  private val messageBuffer = Buffer()
  /**
   * Frames are written straight into the sink's own buffer, so nothing reaches the socket until
   * flush or emit.
   */
  val sinkBuffer: Buffer = sink.buffer
  private var deflater: MessageDeflater? = null

  /**
   * Only client-sent frames are masked, so the key and cursor exist only when writing as a client.
   */
  private val maskKey = if (isClient) ByteArray(4) else null
  private val maskCursor = if (isClient) Buffer.UnsafeCursor() else null

  fun writePing(payload: ByteString) {
    writeFrame(9, payload)
  }

  fun writePong(payload: ByteString) {
    writeFrame(10, payload)
  }

  fun writeClose(code: Int, reason: ByteString?) {
    var payload = ByteString.EMPTY
    // Code 0 with a null reason sends an empty close payload. Otherwise the two-byte code comes
    // first, followed by the reason bytes.
    if (code != 0 || reason != null) {
      if (code != 0) WebSocketProtocol.validateCloseCode(code)
      val buffer = Buffer().apply {
        writeShort(code)
        if (reason != null) write(reason)
      }
      payload = buffer.readByteString()
    }

    try {
      writeFrame(8, payload)
    } finally {
      // Set even when writing fails, so no frame can follow a close attempt.
      writerClosed = true
    }
  }

  fun writeFrame(opcode: Int, payload: ByteString) {
    if (writerClosed) throw IOException(StringDecoder.decode(27137))

    val length = payload.size
    // Control frames must fit the 7-bit length field, and a longer payload throws
    // IllegalArgumentException.
    require(length <= 125) { StringDecoder.decode(27136) }

    val b0 = opcode or 0x80
    sinkBuffer.writeByte(b0)

    if (isClient) {
      sinkBuffer.writeByte(length or 0x80)

      // A fresh key is drawn for every frame and written right after the length byte.
      random.nextBytes(maskKey!!) // Cache mask in writer.
      sinkBuffer.write(maskKey)

      if (length > 0L) {
        val payloadStart = sinkBuffer.size
        sinkBuffer.write(payload)
        // The payload is masked in place inside sinkBuffer, starting at its first byte.
        sinkBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(payloadStart)
        WebSocketProtocol.toggleMask(maskCursor, maskKey)
        maskCursor.close()
      }
    } else {
      sinkBuffer.writeByte(length)
      sinkBuffer.write(payload)
    }

    sink.flush()
  }

  fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
    if (writerClosed) throw IOException(StringDecoder.decode(27139))
    messageBuffer.write(data)

    var b0 = formatOpcode or 0x80
    // Only payloads of at least minimumDeflateSize are compressed. 0xC0 sets both the final-frame
    // bit and the reserved bit that marks compression.
    if (perMessageDeflate && data.size >= minimumDeflateSize) {
      if (deflater == null) deflater = MessageDeflater(noContextTakeover)
      deflater!!.deflate(messageBuffer)
      b0 = formatOpcode or 0xC0
    }

    val dataSize = messageBuffer.size
    sinkBuffer.writeByte(b0)

    // Lengths above 125 use the 126 (16-bit) or 127 (64-bit) marker.
    val maskBit = if (isClient) 0x80 else 0x00
    // For example, a 300-byte message writes the 126 marker followed by 300 as a 16-bit value.
    if (dataSize <= 125L) {
      sinkBuffer.writeByte(maskBit or dataSize.toInt())
    } else if (dataSize <= 65535L) {
      sinkBuffer.writeByte(maskBit or 0x7E)
      sinkBuffer.writeShort(dataSize.toInt())
    } else {
      sinkBuffer.writeByte(maskBit or 0x7F)
      sinkBuffer.writeLong(dataSize)
    }

    if (isClient) {
      random.nextBytes(maskKey!!) // Cache mask in writer.
      sinkBuffer.write(maskKey)

      if (dataSize > 0L) {
        // Masking happens in messageBuffer before the copy, so the sink only receives masked
        // bytes.
        messageBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(0L)
        WebSocketProtocol.toggleMask(maskCursor, maskKey)
        maskCursor.close()
      }
    }

    // This drains messageBuffer, leaving it empty for the next message.
    sinkBuffer.write(messageBuffer, dataSize)
    // Pushes the buffered bytes to the underlying sink without flushing it.
    sink.emit()
  }

  override fun close() {
    deflater?.close()
  }
}
