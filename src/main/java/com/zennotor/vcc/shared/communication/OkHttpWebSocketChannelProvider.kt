/*
 * Carries framed binary transmission content over an OkHttp WebSocket for one content type.
 * initializeProvider stores the initial frame and opens the connection on a single-thread
 * executor. When the handshake completes, the listener sends that frame with HMAC bytes appended,
 * marks the socket open and notifies the connected handler; only then does send accept media.
 * Outgoing content is serialized under a lock through one shared temporary stream into a pooled
 * stream with a frame header, and the socket write runs on the same executor, so writes leave in
 * submission order. Failures, server closes and close() share the isFailed and isClosed flags, so
 * the failed handler is not called again once either is recorded.
 */
package com.zennotor.vcc.shared.communication

import com.zennotor.util.nio.EmptyListener
import com.zennotor.util.serializationstream.ByteArrayView
import com.zennotor.util.serializationstream.ByteSerializable
import com.zennotor.util.serializationstream.SerializationStream
import com.zennotor.util.serializationstream.SerializationStreamPool
import com.zennotor.util.serializationstream.WritableStream
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.util.threading.ThrowableListener
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.shared.transmission.ByteHelper
import com.zennotor.vcc.shared.transmission.InitialFrameContent
import com.zennotor.vcc.shared.transmission.MediaContent
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import com.zennotor.vcc.shared.transmission.TransmissionFrame
import com.gartenix.timber.log.Timber
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import strings2.StringDecoder
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Each instance owns its executor, temporary stream and stream pool, and per the close() contract
 * cannot be reused after closing.
 */
class OkHttpWebSocketChannelProvider constructor(
    /**
     * The WebSocket URL
     */
    private var address: String,
    private val contentType: TransmissionContentTypes,
    threadFactory: ISafeThreadFactory,
    private val okHttpClient: OkHttpClient
) : ChannelProviderBase(contentType) {

    /**
     * The web socket connection
     */
    @Volatile
    private var webSocket: WebSocket? = null

    /**
     * The used thread pool
     */
    private val threadPool: ExecutorService =
        Executors.newSingleThreadExecutor(threadFactory)

    /**
     * Taken from the thread factory; it receives every transport error before the failed path
     * runs.
     */
    private val connectionErrorsListener: ThrowableListener?
    private val sendTempStream: SerializationStream
    /**
     * If this is still null when the socket opens, no connection notification is given.
     */
    private var channelProviderConnectedHandler: EmptyListener? = null
    private var channelProviderFailedHandler: EmptyListener? = null
    /**
     * Supplies one stream per outgoing message; the executor task recycles it after the bytes are
     * handed to the socket.
     */
    private val serializationStreamPool: SerializationStreamPool
    /**
     * Stored by initializeProvider and read when the handshake completes; if it is null, no
     * initial frame precedes media.
     */
    private var initialFrameContent: InitialFrameContent? = null

    /**
     * Only ever set to true, by close(); the receive, send and failure paths check it so nothing
     * is delivered or reported afterwards.
     */
    @Volatile
    private var isClosed = false

    /**
     * Once set by onFailedImpl, sendContent drops all further content.
     */
    @Volatile
    private var isFailed = false

    /**
     * True from onOpenWebSocket until onClosed; send ignores media while it is false, and close()
     * uses it to choose between a graceful close and cancel.
     */
    @Volatile
    private var isSocketOpened = false


    /**
     * Runs after the property initializers, so the executor already exists here; the temp stream
     * and pool names include contentType.
     */
    init {

        Timber.d(StringDecoder.decode(43676), contentType)

        this.connectionErrorsListener = threadFactory.threadThrowableListener

        this.sendTempStream = SerializationStream.allocateDefault(StringDecoder.decode(43678) + contentType)
        this.serializationStreamPool = SerializationStreamPool(StringDecoder.decode(43680) + contentType)
    }

    /**
     * Connects to the WebSocket using the [address].
     */
    private fun connectToWebsocket(): WebSocket {
        // An address that OkHttp cannot parse makes url() throw, and the connect task turns that
        // into onErrorImpl.
        val request = Request.Builder()
            .url(address)
            .build()

        // Start the request
        val listener = object : WebSocketListener() {
            // Only binary messages reach the frame picker; text messages are logged and otherwise
            // ignored.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                TraceLog.trace(StringDecoder.decode(58387) + bytes)
                onMessageReceived(bytes.toByteArray())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                Timber.d(StringDecoder.decode(58384) + text)
            }

            // This only clears isSocketOpened and never calls the failed handler, which is left to
            // onClosing or onFailure.
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                isSocketOpened = false
                Timber.d(StringDecoder.decode(58373) + code + StringDecoder.decode(58374) + reason)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                Timber.d(StringDecoder.decode(58377) + code + StringDecoder.decode(58378) + reason)
                // A close from the server arrives here; onClosed follows only after this side
                // closes too.
                onFailedImpl()
            }

            // Handshake errors and broken connections both end here, going to the error listener
            // and then the failed path.
            override fun onFailure(
                webSocket: WebSocket,
                t: Throwable,
                response: Response?) {
                super.onFailure(webSocket, t, response)
                Timber.w(t, StringDecoder.decode(58381) + response)
                onErrorImpl(t)
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Timber.d(StringDecoder.decode(58390) + response)
                onOpenWebSocket(webSocket, response.headers)
            }
        }
        return okHttpClient.newWebSocket(request, listener)
    }


    /**
     * Reports to the thread factory's listener even after close or an earlier failure; only the
     * failed handler is guarded.
     */
    private fun onErrorImpl(cause: Throwable) {
        Timber.w(
            StringDecoder.decode(43684),
            contentType,
            cause
        )

        connectionErrorsListener?.handle(cause)
        onFailedImpl()
    }

    private fun onFailedImpl() {
        Timber.w(
            StringDecoder.decode(43685),
            contentType
        )
        // A second failure report, or one after close(), is logged but stops here; for example,
        // onFailure arriving after onClosing does not reach the handler again.
        if (isFailed) return
        if (isClosed) return

        isFailed = true

        channelProviderFailedHandler?.handle();
    }

    /**
     * The array is wrapped by ByteBuffer.wrap without copying and appended to the frame picker.
     * Before publishing starts, data only accumulates; after that, every message triggers
     * publishing and then releases the frame buffer.
     */
    private fun onMessageReceived(binary: ByteArray) {
        if (isClosed) return
        TraceLog.trace(StringDecoder.decode(43686), contentType)

        val byteBuffer = ByteBuffer.wrap(binary)
        val byteBufferStream = SerializationStream.wrap(byteBuffer)
        if (publishingStarted) {
            TraceLog.trace(StringDecoder.decode(43687), byteBufferStream.remaining(), contentType)

            transmissionFramePicker.appendData(byteBufferStream)
            publishMediaContent()
            this.transmissionFramePicker.releaseFrameBuffer()
        } else {
            TraceLog.trace(StringDecoder.decode(43688), contentType, byteBufferStream.remaining())

            transmissionFramePicker.appendData(byteBufferStream)
        }
    }

    /**
     * Triggers when a socket is ready to be used
     */
    private fun onOpenWebSocket(ws: WebSocket, headers: Headers) {
        Timber.d(StringDecoder.decode(43689), contentType, headers.toString())

        // Reading the field once means the null check and the use see the same value.
        val initialFrameContent = initialFrameContent
        if (initialFrameContent != null)
        {
            val frameBytes: ByteSerializable = prepareInitialFrameBytesBeforeSend(initialFrameContent)
            sendContent(frameBytes, ws)
        }

        // The socket counts as open only once the initial frame is queued, so media from send()
        // cannot go ahead of it.
        isSocketOpened = true

        Timber.d(StringDecoder.decode(43690), contentType)


        Timber.d(StringDecoder.decode(43691), contentType, webSocket, ws)

        channelProviderConnectedHandler?.handle()
    }



    /**
     * Synchronized because every call shares sendTempStream; the initial frame from the listener
     * thread and media from threads calling send() would otherwise mix their bytes in it.
     */
    @Synchronized
    private fun sendContent(byteSerializable: ByteSerializable, ws: WebSocket) {
        TraceLog.trace(StringDecoder.decode(43693), contentType)
        if (isClosed || isFailed) {
            Timber.w(StringDecoder.decode(43698))
            return
        }

        // Get a stream from the pool
        val sendDataStream = serializationStreamPool.get()

        // Reserve place for the frame header
        val frame = sendDataStream.putPlaceHolder(TransmissionFrame.getHeaderLength())

        // Content goes first into the shared temp stream so prepareDataBeforeSend can write it
        // into the pooled stream after the header slot; the temp stream is cleared right after for
        // the next call.
        byteSerializable.serialize(sendTempStream)

        // Trace
        val internalArrayView: ByteArrayView = sendTempStream.internalArrayView
        val dataAsString: String = ByteHelper.convertByteArrayToString(
            internalArrayView.array,
            internalArrayView.getOffset(),
            internalArrayView.getCount()
        )
        TraceLog.trace(
            StringDecoder.decode(43695),
            contentType,
            internalArrayView.getCount(),
            dataAsString
        )

        // Prepare the data for sending
        prepareDataBeforeSend(sendTempStream, sendDataStream)
        sendTempStream.clear()
        TraceLog.trace(
            StringDecoder.decode(43696),
            contentType
        )

        // Serialize the frame header
        TransmissionFrame.serializeToStream(frame, sendDataStream.remaining())

        // The provider may have been closed or failed in the meantime
        if (isClosed || isFailed) {
            return
        }

        // Send data using the web socket connection
        val dataView: ByteArrayView = sendDataStream.getInternalArrayView()
        TraceLog.trace(
            StringDecoder.decode(43697),
            contentType
        )

        // The write runs on the single-thread executor, so messages leave in the order sendContent
        // queued them and the caller never waits on the socket.
        threadPool.execute(Runnable {
            // Send data
            val dataAsBytes: ByteArray = dataView.getArray(dataView.getOffset(), dataView.getCount())
            // A non-zero offset is only logged; the copy above already respects it.
            if (dataView.getOffset() != 0)
            {
                Timber.e(StringDecoder.decode(43701) + dataView.getOffset(), contentType)
            }

            val msgBuffer: ByteString = dataAsBytes.toByteString()

            // Send bytes
            ws.send(msgBuffer)

            // Recycle serialization stream
            serializationStreamPool.recycle(sendDataStream)
        })
    }

    /**
     * Closes the the channel provider and cleans up all resources
     * that are related to this instance. The ChannelProviderBase cannot be used again!
     */
    override fun close() {
        Timber.d(StringDecoder.decode(43702), contentType)

        // Set first so that listener callbacks and the receive, send and failure paths stop acting
        // during teardown.
        isClosed = true

        // Close the web socket connection
        if (webSocket != null && isSocketOpened) {
            // Code 1000 is the WebSocket normal-closure status; the field is then cleared so a
            // later send() finds no socket.
            webSocket?.close(
                1000,
                StringDecoder.decode(43703)
            )

            // Log
            Timber.d(StringDecoder.decode(43704), contentType, webSocket)

            webSocket = null
            Timber.d(StringDecoder.decode(43705), contentType, webSocket)
        }
        // A socket whose handshake has not completed yet is cancelled.
        webSocket?.cancel()

        // Shutdown the thread pool
        threadPool.shutdown()
        try {
            // shutdown lets already queued sends and a pending connect task run; close waits up to
            // 3000 ms for them, then logs and returns without forcing them to stop.
            if (!threadPool.awaitTermination(3000, TimeUnit.MILLISECONDS))
            {
                Timber.w(StringDecoder.decode(43706))
            }
        } catch (e: InterruptedException) {
            // An interrupt during the wait is logged and close returns.
            Timber.w(StringDecoder.decode(43707) + e)
        }
    }

    /**
     * Initializes the channel provider and connects to the web socket in the background.
     */
    override fun initializeProvider(initialFrameContent: InitialFrameContent)
    {
        Timber.d(StringDecoder.decode(43709), contentType, initialFrameContent.toString())
        this.initialFrameContent = initialFrameContent
        Timber.d(StringDecoder.decode(43710), contentType)

        // Connecting runs on the executor, so it is queued ahead of any later sends; if close()
        // ran while the connect call was starting, the new socket is cancelled at once.
        threadPool.execute(Runnable {
            // Establish connection
            try {
                Timber.d(StringDecoder.decode(43682), contentType, webSocket)
                webSocket = connectToWebsocket()
                if (isClosed) webSocket?.cancel()
                Timber.d(StringDecoder.decode(43683), contentType, webSocket)
            }
            catch (e: Exception)
            {
                // Exceptions thrown before the listener takes over, such as a bad URL, are
                // reported as errors and lead to the failed handler.
                onErrorImpl(e)
            }
        })
    }

    override fun prepareInitialFrameBytesBeforeSend(bytes: ByteSerializable): ByteSerializable
    {
        // The wrapper writes the content, then the HMAC constant bytes, and returns the sum; for
        // example, content that writes 40 bytes with a 16-byte constant would report 56.
        return ByteSerializable {
            s: WritableStream ->
            val result: Int = bytes.serialize(s)
            s.put(CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES, 0, CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES.size)

            result + CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES.size
        }
    }

    /**
     * Sends the binary data to the remote endpoint.
     *
     * @param mediaContent
     */
    override fun send(mediaContent: MediaContent) {
        TraceLog.trace(StringDecoder.decode(43713), contentType)

        // Media sent before the handshake finishes, or after close() cleared the socket, is
        // dropped with a warning and not queued.
        if (webSocket == null || !isSocketOpened) {
            Timber.w(
                StringDecoder.decode(43714),contentType
            )
            return
        }

        // let reads the volatile field again, so a concurrent close that nulls it skips the send.
        webSocket?.let { sendContent(mediaContent, it) }
    }

    override fun setChannelProviderConnectedHandler(channelProviderConnectedHandler: EmptyListener) {
        this.channelProviderConnectedHandler = channelProviderConnectedHandler
    }

    override fun setChannelProviderFailedHandler(channelProviderFailedHandler: EmptyListener) {
        this.channelProviderFailedHandler = channelProviderFailedHandler
    }

    /**
     * The channel provider supports the Reconnect task?
     */
    override fun supportsReconnecting(): Boolean {
        return true
    }

    companion object {
        /**
         * Runs once when the class is initialized, before any instance's init block decodes its
         * log and stream names.
         */
        init {
            StringDecoder.initStrings(OkHttpWebSocketChannelProvider::class.java, 1615)
        }
    }

}
