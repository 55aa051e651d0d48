/*
 * A WebSocket listener that only writes logs: each callback from the socket library makes one
 * Timber entry tagged with the content type given at construction, and changes no state, forwards
 * no data and never touches the socket. Error callbacks log at error level, most with the
 * exception attached; connection, frame, message and thread events log at debug level. Each format
 * string is fetched from StringLookup by a numeric key, and the arguments after it fill that
 * string in order.
 */
package com.zennotor.vcc.shared.communication

import com.gartenix.timber.log.Timber
import com.gartenix.ws.client.ThreadType
import com.gartenix.ws.client.WebSocket
import com.gartenix.ws.client.WebSocketException
import com.gartenix.ws.client.WebSocketFrame
import com.gartenix.ws.client.WebSocketListener
import com.gartenix.ws.client.WebSocketState
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import strings.StringLookup

/**
 * contentType defaults to null and is still passed into every log call, so a listener built
 * without it logs null in that slot.
 */
internal class LivebankKawasakiWebSocketListener(private val contentType: TransmissionContentTypes? = null) :
    WebSocketListener {

    /**
     * Receives failures thrown from this listener's own callbacks; it logs the throwable and
     * rethrows nothing.
     */
    override fun handleCallbackError(socket: WebSocket, throwable: Throwable) {
        Timber.e(throwable, StringLookup.get(23519), contentType)
    }

    override fun onBinaryFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23522), contentType)
    }

    override fun onBinaryMessage(socket: WebSocket, binary: ByteArray) {
        // The byte array goes in as a single format argument; its printed form depends on how the
        // format string renders it.
        Timber.d(StringLookup.get(23525), contentType, binary)
    }

    override fun onCloseFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23528), contentType)
    }

    override fun onConnectError(socket: WebSocket, exception: WebSocketException) {
        Timber.e(exception, StringLookup.get(23531), contentType)
    }

    override fun onConnected(socket: WebSocket, headers: Map<String, List<String>>) {
        Timber.d(StringLookup.get(23534), contentType, headers)
    }

    override fun onContinuationFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23537), contentType)
    }

    /**
     * The close frames are ignored here; only closedByServer tells whether the server or this side
     * ended the connection.
     */
    override fun onDisconnected(
        socket: WebSocket,
        serverCloseFrame: WebSocketFrame?,
        clientCloseFrame: WebSocketFrame?,
        closedByServer: Boolean
    ) {
        Timber.d(StringLookup.get(23539), contentType, closedByServer)
    }

    override fun onError(socket: WebSocket, cause: WebSocketException) {
        Timber.e(cause, StringLookup.get(23542), contentType)
    }

    override fun onFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23545), contentType)
    }

    override fun onFrameError(socket: WebSocket, cause: WebSocketException, frame: WebSocketFrame) {
        Timber.e(cause, StringLookup.get(23549), contentType)
    }

    override fun onFrameSent(socket: WebSocket, frame: WebSocketFrame) {
        // The whole frame is a format argument, so what appears in the log depends on the frame's
        // string form.
        Timber.d(StringLookup.get(23552), contentType, frame)
    }

    override fun onFrameUnsent(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23555), contentType)
    }

    override fun onMessageDecompressionError(
        socket: WebSocket,
        cause: WebSocketException,
        compressed: ByteArray
    ) {
        // Only the compressed payload's length is logged, not its bytes, which keeps large or
        // binary data out of the log.
        Timber.e(
            cause,
            StringLookup.get(23559),
            contentType,
            compressed.size
        )
    }

    override fun onMessageError(
        socket: WebSocket,
        cause: WebSocketException,
        frames: List<WebSocketFrame>
    ) {
        // Unlike the other error callbacks, cause is not attached to this entry; only the number
        // of frames in the failed message is logged.
        Timber.e(StringLookup.get(23563), contentType, frames.size)
    }

    override fun onPingFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23566), contentType)
    }

    override fun onPongFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23569), contentType)
    }

    override fun onSendError(socket: WebSocket, cause: WebSocketException, frame: WebSocketFrame) {
        Timber.e(cause, StringLookup.get(23573), contentType)
    }

    override fun onSendingFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23576), contentType, frame)
    }

    override fun onSendingHandshake(
        socket: WebSocket,
        requestLine: String,
        headers: List<Array<String>>
    ) {
        // Logs the request line and headers of the opening handshake as they are about to be sent,
        // with the content type first.
        Timber.d(
            StringLookup.get(23580),
            contentType,
            requestLine,
            headers
        )
    }

    override fun onStateChanged(socket: WebSocket, state: WebSocketState) {
        Timber.d(StringLookup.get(23583), contentType, state)
    }

    override fun onTextFrame(socket: WebSocket, frame: WebSocketFrame) {
        Timber.d(StringLookup.get(23586), contentType)
    }

    override fun onTextMessage(socket: WebSocket, text: String) {
        // The full received text goes into the debug log.
        Timber.d(StringLookup.get(23589), contentType, text)
    }

    override fun onTextMessageError(
        socket: WebSocket,
        cause: WebSocketException,
        data: ByteArray
    ) {
        // As with decompression errors, only the size of the undecodable data is logged.
        Timber.e(
            cause,
            StringLookup.get(23593),
            contentType,
            data.size
        )
    }

    /**
     * Only the thread type is logged; the Thread object is not used in this or the next two
     * callbacks.
     */
    override fun onThreadCreated(socket: WebSocket, threadType: ThreadType, thread: Thread) {
        Timber.d(StringLookup.get(23597), contentType, threadType)
    }

    override fun onThreadStarted(socket: WebSocket, threadType: ThreadType, thread: Thread) {
        Timber.d(StringLookup.get(23601), contentType, threadType)
    }

    override fun onThreadStopping(socket: WebSocket, threadType: ThreadType, thread: Thread) {
        Timber.d(StringLookup.get(23605), contentType, threadType)
    }

    override fun onUnexpectedError(socket: WebSocket, cause: WebSocketException) {
        Timber.e(cause, StringLookup.get(23608), contentType)
    }
}
