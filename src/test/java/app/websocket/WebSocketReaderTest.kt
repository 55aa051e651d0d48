/*
 * Feeds hand-built RFC 6455 frames to WebSocketReader. A callback logs each message, ping, pong or
 * close as one string, and each test compares the whole ordered log or expects ProtocolException.
 */
package app.websocket

import java.net.ProtocolException
import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The frame reader on raw bytes (RFC 6455 frames). */
class WebSocketReaderTest {
    private val events = mutableListOf<String>()
    private val callback = object : WebSocketReader.FrameCallback {
        override fun onReadMessage(text: String) { events += "text:$text" }
        override fun onReadMessage(bytes: ByteString) { events += "bytes:${bytes.hex()}" }
        override fun onReadPing(payload: ByteString) { events += "ping:${payload.utf8()}" }
        override fun onReadPong(payload: ByteString) { events += "pong:${payload.utf8()}" }
        override fun onReadClose(code: Int, reason: String) { events += "close:$code:$reason" }
    }

    /**
     * The bytes are given as Ints so values such as 0x81 can be written directly, and toByte keeps
     * their low eight bits.
     */
    private fun reader(isClient: Boolean, vararg bytes: Int) =
        WebSocketReader(isClient, Buffer().write(ByteArray(bytes.size) { bytes[it].toByte() }), callback, false, false)

    @Test
    fun clientReadsTextAndFragmentsAroundAPing() {
        reader(true, 0x81, 0x05, 'H'.code, 'e'.code, 'l'.code, 'l'.code, 'o'.code).processNextFrame()
        // 0x02 opens an unfinished binary frame holding 0a, 0x89 is a final ping between
        // fragments, and 0x80 is the final continuation holding 0b. One processNextFrame call
        // reports the ping first, then the joined bytes 0a0b.
        reader(true, 0x02, 0x01, 0x0a, 0x89, 0x01, 'p'.code, 0x80, 0x01, 0x0b).processNextFrame()
        assertEquals(listOf("text:Hello", "ping:p", "bytes:0a0b"), events)
    }

    @Test
    fun serverUnmasksAndCloseCarriesItsCode() {
        // 0x85 sets the mask bit with length 5. Key 37 fa 21 3d XORed over 7f 9f 4d 51 58 gives 48
        // 65 6c 6c 6f, which is Hello.
        reader(false, 0x81, 0x85, 0x37, 0xfa, 0x21, 0x3d, 0x7f, 0x9f, 0x4d, 0x51, 0x58).processNextFrame()
        // 03 e8 is close code 1000, followed by the two-byte reason ok.
        reader(true, 0x88, 0x04, 0x03, 0xe8, 'o'.code, 'k'.code).processNextFrame()
        assertEquals(listOf("text:Hello", "close:1000:ok"), events)
    }

    @Test(expected = ProtocolException::class)
    fun clientRejectsMaskedFrame() {
        // The client reader refuses this frame because 0x80 sets the mask bit.
        reader(true, 0x81, 0x80, 0, 0, 0, 0).processNextFrame()
    }

    @Test(expected = ProtocolException::class)
    fun controlFrameMustNotBeFragmented() {
        // 0x09 is a ping without the FIN bit.
        reader(true, 0x09, 0x00).processNextFrame()
    }
}
