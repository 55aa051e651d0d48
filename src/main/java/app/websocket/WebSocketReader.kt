/*
 * Parses incoming WebSocket frames from a buffered source and hands them to FrameCallback. Each
 * processNextFrame call reads one header and then either a control frame or a whole message.
 * readHeader stores opcode, flags, length and mask key in fields that the read methods consume.
 * Fragmented messages are assembled in messageFrameBuffer, and control frames that arrive between
 * fragments are dispatched on the way. A close frame sets closed, after which further reads throw.
 */
package app.websocket

import java.io.Closeable
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.BufferedSource
import okhttp3.internal.ws.MessageInflater
import okhttp3.internal.ws.WebSocketProtocol
import okio.ByteString
import strings2.StringDecoder
import okhttp3.internal.and
import okhttp3.internal.toHexString

class WebSocketReader(
  private val isClient: Boolean,
  val source: BufferedSource,
  val frameCallback: FrameCallback,
  private val perMessageDeflate: Boolean,
  private val noContextTakeover: Boolean
) : Closeable {
  private var closed = false
  private var opcode = 0
  private var frameLength = 0L
  private var fin = false
  private var isControlFrame = false
  private var isMessageCompressed = false

  private val controlFrameBuffer = Buffer()
  private val messageFrameBuffer = Buffer()
  private var inflater: MessageInflater? = null

  /**
   * Masked frames are only accepted when reading as a server, so the key and cursor exist only
   * then, and the `!!` uses below rely on this.
   */
  private val maskKey = if (isClient) null else ByteArray(4)
  private val maskCursor = if (isClient) null else Buffer.UnsafeCursor()

  fun processNextFrame() {
    readHeader()
    if (isControlFrame) {
      readControlFrame()
    } else {
      readMessage()
    }
  }

  fun readHeader() {
    if (closed) throw IOException(StringDecoder.decode(27170))
    // The timeout is cleared for the first byte so an idle connection can wait indefinitely for
    // the next frame. The finally block restores the timeout for the rest of the frame.
    val timeoutBeforeNanos = source.timeout().timeoutNanos()
    source.timeout().clearTimeout()

    val b0 = try {
      source.readByte() and 255
    } finally {
      source.timeout().timeout(timeoutBeforeNanos, TimeUnit.NANOSECONDS)
    }

    opcode = b0 and 0x0F
    fin = b0 and 0x80 != 0
    isControlFrame = b0 and 0x08 != 0

    if (isControlFrame && !fin) throw ProtocolException(StringDecoder.decode(27161))

    val isReserved1Set = b0 and 0x40 != 0
    // Only text (1) and binary (2) frames may carry the compression bit.
    if (opcode == 1 || opcode == 2) {
      // Continuation frames (opcode 0) leave this flag as the first frame of the message set it.
      isMessageCompressed = if (isReserved1Set) {
        if (!perMessageDeflate) throw ProtocolException(StringDecoder.decode(27162))
        true
      } else {
        false
      }
    } else if (isReserved1Set) {
      throw ProtocolException(StringDecoder.decode(27162))
    }

    if (b0 and 0x20 != 0) throw ProtocolException(StringDecoder.decode(27169))
    if (b0 and 0x10 != 0) throw ProtocolException(StringDecoder.decode(27168))

    val b1 = source.readByte() and 255
    val isMasked = b1 and 0x80 != 0
    // Frames sent to a client must be unmasked and frames sent to a server masked, so a mask bit
    // equal to isClient is a violation.
    if (isMasked == isClient) {
      throw ProtocolException(if (isClient) StringDecoder.decode(27163) else StringDecoder.decode(27164))
    }

    // 126 and 127 announce a following 16-bit or 64-bit length.
    frameLength = (b1 and 0x7F).toLong()
    if (frameLength == 126L) {
      // The 16-bit length is unsigned: masking with 65535 turns, for example, a signed short of -1
      // into 65535.
      frameLength = (source.readShort() and 65535).toLong()
    } else if (frameLength == 127L) {
      frameLength = source.readLong()
      // Lengths with the top bit set read as negative longs and are rejected.
      if (frameLength < 0L) throw ProtocolException(StringDecoder.decode(27165) + frameLength.toHexString() + StringDecoder.decode(27166))
    }

    if (isControlFrame && frameLength > 125L) throw ProtocolException(StringDecoder.decode(27167))

    if (isMasked) {
      source.readFully(maskKey!!)
    }
  }

  fun readControlFrame() {
    if (frameLength > 0L) {
      source.readFully(controlFrameBuffer, frameLength)
      if (!isClient) {
        // Client frames carry masked payloads, which are unmasked in place from offset 0 of the
        // control buffer.
        controlFrameBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(0L)
        WebSocketProtocol.toggleMask(maskCursor, maskKey!!)
        maskCursor.close()
      }
    }

    when (opcode) {
      9 -> { // ping
        frameCallback.onReadPing(controlFrameBuffer.readByteString())
      }
      10 -> { // pong
        frameCallback.onReadPong(controlFrameBuffer.readByteString())
      }
      8 -> { // close
        val bufferSize = controlFrameBuffer.size
        // 1005 with the default reason is reported for an empty close payload. One byte cannot
        // hold the two-byte code, so it is rejected.
        var code = 1005
        var reason = StringDecoder.decode(27159)
        if (bufferSize == 1L) {
          throw ProtocolException(StringDecoder.decode(27160))
        } else if (bufferSize != 0L) {
          code = controlFrameBuffer.readShort().toInt()
          reason = controlFrameBuffer.readUtf8()
          val closeCodeError = WebSocketProtocol.closeCodeExceptionMessage(code)
          if (closeCodeError != null) throw ProtocolException(closeCodeError)
        }
        frameCallback.onReadClose(code, reason)
        // Set after the callback, so any later readHeader throws.
        closed = true
      }
      else -> throw ProtocolException(StringDecoder.decode(27158) + opcode.toHexString())
    }
  }

  fun readMessage() {
    val formatOpcode = opcode
    // A message must open with text (1) or binary (2). A continuation frame here throws.
    when (formatOpcode) {
      1, 2 -> { // text or binary
        readMessageFrame()
        // Inflation runs once, on the fully assembled message. The inflater is created on first
        // use and reused afterwards.
        if (isMessageCompressed) {
          if (inflater == null) inflater = MessageInflater(noContextTakeover)
          inflater!!.inflate(messageFrameBuffer)
        }
        if (formatOpcode == 1) {
          frameCallback.onReadMessage(messageFrameBuffer.readUtf8())
        } else {
          frameCallback.onReadMessage(messageFrameBuffer.readByteString())
        }
      }
      else -> throw ProtocolException(StringDecoder.decode(27173) + formatOpcode.toHexString())
    }
  }

  fun readMessageFrame() {
    while (!closed) {
      if (frameLength > 0) {
        source.readFully(messageFrameBuffer, frameLength)
        if (!isClient) {
          messageFrameBuffer.readAndWriteUnsafe(maskCursor!!)
          // Only the newly appended bytes are unmasked. For example, with 10 bytes already
          // buffered and a 5-byte frame, the size becomes 15 and the cursor seeks to 10.
          maskCursor.seek(messageFrameBuffer.size - frameLength)
          WebSocketProtocol.toggleMask(maskCursor, maskKey!!)
          maskCursor.close()
        }
      }

      if (fin) return

      // Control frames received between fragments are handled here, and a close frame there sets
      // closed and ends the loop.
      readUntilNonControlFrame()
      // Following frames of a message must be continuation frames (0).
      if (opcode != 0) {
        throw ProtocolException(StringDecoder.decode(27171) + opcode.toHexString())
      }
    }
    // Reached when a close frame arrives before the message's final fragment.
    throw IOException(StringDecoder.decode(27172))
  }

  fun readUntilNonControlFrame() {
    while (!closed) {
      readHeader()
      if (!isControlFrame) break else readControlFrame()
    }
  }

  override fun close() {
    // Only the inflater is released, and the source stays open.
    inflater?.close()
  }

  /**
   * Receives each complete message, ping, pong and close, in the order the frames were read.
   */
  interface FrameCallback {
    fun onReadMessage(text: String)
    fun onReadMessage(bytes: ByteString)
    fun onReadPing(payload: ByteString)
    fun onReadPong(payload: ByteString)
    fun onReadClose(code: Int, reason: String)
  }
}
