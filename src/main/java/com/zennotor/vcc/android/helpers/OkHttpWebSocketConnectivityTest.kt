/*
 * Runs a WebSocket round-trip check and reports a Boolean through a callback. perform stores the
 * time limit, secure flag and target address in fields of this singleton, then starts a background
 * task. The task arms a timer, opens a socket through the injected OkHttpClient and sends a framed
 * payload of 255 bytes. The first binary reply is unwrapped and compared with the payload. The
 * reply, a socket failure, a send exception or the timer, whichever comes first, calls sendResult,
 * which reports once per task and may start one retry task before the failure reaches the
 * callback.
 */
package com.zennotor.vcc.android.helpers

import android.annotation.SuppressLint
import android.os.AsyncTask
import com.zennotor.util.Action1
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.transmission.InitialFrameContent
import com.zennotor.vcc.shared.transmission.TransmissionFrame
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker
import com.gartenix.reactivex.disposables.Disposable
import java.util.Arrays
import java.util.concurrent.TimeUnit
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

@Singleton
class OkHttpWebSocketConnectivityTest @Inject constructor(private val okHttpClient: OkHttpClient) {
    /**
     * Keeps the last sent content so onMessageReceived can compare the reply against it; each task
     * run replaces it.
     */
    private var payload: ByteArray? = null
    /**
     * Each new task overwrites this handle, and sendResult disposes it to stop that task's timer.
     */
    private var wssConnectivityTimeoutDisposable: Disposable? = null
    /**
     * Reset at the start of every task run and set true only in onOpen; sendResult reads it for
     * the result.
     */
    private var connectionEstablished: Boolean = false
    /**
     * Set only by the payload comparison in onMessageReceived, so a timeout or failure before a
     * reply leaves it false.
     */
    private var frameCompleted: Boolean = false
    /**
     * Only incremented, never reset in this class, so it carries across perform calls on the
     * singleton.
     */
    private var retestCounter = 0

    private var socket: WebSocket? = null

    // Provided in IClientApplicationConfigurationProvider
    private var maxTestDurationMillis: Int = 0

    /**
     * perform overwrites this before any task runs; connectToWebsocket reads it as the request
     * URL.
     */
    private var wssServerAddress: String = StringDecoder.decode(58960)

    /**
     * When true, makeTcpConnectivityPayload adds 32 bytes to the payload.
     */
    private var secureTransmission: Boolean = false

    /**
     * sendResult builds this without an exception, so exception stays null on every path shown.
     */
    class WebSocketConnectivityResult {
        val connectionEstablished: Boolean
        val frameCompleted: Boolean
        val exception: Exception?

        constructor(connectionEstablished: Boolean, frameCompleted: Boolean, exception: Exception? = null) {
            this.connectionEstablished = connectionEstablished
            this.frameCompleted = frameCompleted
            this.exception = exception
        }
    }

    /**
     * Cases are checked in order and the first match wins, so a result with connectionEstablished
     * false and an exception set logs only the no-connection message.
     */
    private fun logResult(result: WebSocketConnectivityResult) {
        when {
            !result.connectionEstablished -> Timber.d(StringDecoder.decode(58961))
            !result.frameCompleted -> Timber.d(StringDecoder.decode(58962))
            result.exception == null -> Timber.d(StringDecoder.decode(58963))
            else -> Timber.w(StringDecoder.decode(58964))
        }
    }

    /**
     * Create a worker thread to test connectivity
     */
    @SuppressLint("StaticFieldLeak")
    fun perform(configuration: IClientApplicationConfigurationProvider, interactionConfig: InteractionConfig, callback: Action1<Boolean?>?) {
        // The flag picks which of two suffixes goes on all three addresses; the !! below throws
        // before any task starts if it is null.
        val useBrokenAddresses = DeviceInfoHelper.getBrokenWebsocket()
        maxTestDurationMillis = configuration.tcpConnectivityTestMaxDurationMilis.toInt()


        val finalServerAddress: String = interactionConfig.serverAddress +
                if (useBrokenAddresses!!) StringDecoder.decode(58968) else StringDecoder.decode(58967)
        val finalServiceBaseAddress: String = interactionConfig.serviceBaseAddress +
                if (useBrokenAddresses) StringDecoder.decode(58968) else StringDecoder.decode(58967)
        // Only this address is used by the test; the other two are built just for the log line.
        wssServerAddress = interactionConfig.webSocketAddress +
                if (useBrokenAddresses) StringDecoder.decode(58968) else StringDecoder.decode(58967)

        secureTransmission = configuration.isSecureTransmission
        Timber.d(
            StringDecoder.decode(58969),
            maxTestDurationMillis,
            finalServerAddress,
            finalServiceBaseAddress,
            wssServerAddress,
            secureTransmission
        )
        // The lambda forwards to the nullable Action1, so with a null callback the outcome is only
        // logged.
        WebSocketConnectivityTask { callback?.call(it) }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Declaration to test wss connectivity in thread
     */
    @SuppressLint("StaticFieldLeak")
    inner class WebSocketConnectivityTask(private val callback: (Boolean) -> Unit) : AsyncTask<Void, Void, WebSocketConnectivityResult>() {
        /**
         * Belongs to each task instance, so a retry task can report even though the first one
         * already did.
         */
        private var resultSent = false

        @SuppressLint("CheckResult")
        override fun doInBackground(vararg params: Void?): WebSocketConnectivityResult? {
            try {
                // Clears flags left by an earlier run so they cannot make this run look
                // successful.
                connectionEstablished = false
                frameCompleted = false
                // The timer is armed before connecting, so a stalled handshake still ends the
                // test; a limit of 0 ends it almost at once.
                wssConnectivityTimeoutDisposable = Observable.timer(maxTestDurationMillis.toLong(), TimeUnit.MILLISECONDS).subscribe { sendResult() }
                // do the nasty job
                Timber.d(StringDecoder.decode(12917))
                Timber.d(StringDecoder.decode(12918))
                // newWebSocket returns before the handshake finishes, and OkHttp queues the send
                // below until the socket opens.
                socket = connectToWebsocket()
                Timber.d(StringDecoder.decode(12919))
                payload = makeTcpConnectivityPayload(secureTransmission)
                Timber.d(StringDecoder.decode(12920), Arrays.toString(payload))
                // The payload is wrapped in a transmission frame, and srecv unwraps the reply
                // before the comparison.
                val frame = TransmissionFrame.fromContent(payload).toBytes()
                Timber.d(StringDecoder.decode(12921), Arrays.toString(frame))

                socket?.send(frame!!.toByteString())
                Timber.d(StringDecoder.decode(12922))

            } catch (e: Exception) {
                Timber.w(e, StringDecoder.decode(12923))
                // Any exception in the steps above ends this run as a failure, with flags as they
                // stood.
                sendResult()
            }
            // The outcome goes through the callback, not through the AsyncTask result.
            return null
        }

        fun connectToWebsocket(): WebSocket? {
            val request: Request = Request.Builder().url(wssServerAddress).build()
            // Handshake
            return okHttpClient.newWebSocket(request, object : WebSocketListener() {
                // Only binary messages decide the test; text messages are just logged.
                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    super.onMessage(webSocket, bytes)
                    Timber.d(StringDecoder.decode(1636) + bytes)
                    onMessageReceived(bytes)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    super.onMessage(webSocket, text)
                    Timber.d(StringDecoder.decode(1633) + text)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosed(webSocket, code, reason)
                    Timber.d(StringDecoder.decode(1622) + code + StringDecoder.decode(1623) + reason)
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosing(webSocket, code, reason)
                    Timber.d(StringDecoder.decode(1626) + code + StringDecoder.decode(1627) + reason)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    super.onFailure(webSocket, t, response)
                    Timber.w(t, StringDecoder.decode(1630) + response)
                    // A failed handshake reaches here with connectionEstablished still false, so
                    // the run counts as a failure.
                    sendResult()
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    super.onOpen(webSocket, response)
                    Timber.d(StringDecoder.decode(1639) + response)
                    // This alone is not success; sendResult also needs frameCompleted.
                    connectionEstablished = true
                    Timber.d(StringDecoder.decode(1640))
                }
            })
        }

        fun disconnect() {
            // cancel drops the connection at once without a close handshake.
            socket?.cancel()
            socket = null
        }

        /**
         * The length comes from InitialFrameContent, plus 32 when secure, so a base length of 20
         * gives 52 bytes of 255.
         */
        fun makeTcpConnectivityPayload(secureTransmission: Boolean): ByteArray {
            var payloadLength: Int = InitialFrameContent.totalLength
            if (secureTransmission) payloadLength += 32
            return ByteArray(payloadLength) { 255.toByte() } // filled with 255s
        }

        fun onMessageReceived(bytes: ByteString) {
            Timber.d(StringDecoder.decode(12925), bytes.toString())
            val frameContent: ByteArray = bytes.toByteArray()
            val receivedPayload = srecv(frameContent)
            // One reply decides the run: sendResult follows whether or not the contents match.
            frameCompleted = payload.contentEquals(receivedPayload)
            sendResult()
        }

        fun srecv(received: ByteArray): ByteArray {
            // A fresh picker per call means no bytes carry over between messages, so the reply
            // must hold its frame on its own.
            val transmissionFramePicker: TransmissionFramePicker = TransmissionFramePicker(StringDecoder.decode(12931))
            transmissionFramePicker.appendData(received, 0, received.size)
            val singleFrame = transmissionFramePicker.pickSingleUnreadFrame()
            val buffer = singleFrame.contentBuffer
            // Returns what remains in the picked frame's content buffer, which is then compared
            // with the sent payload.
            return buffer.remaining
        }

        fun sendResult() {
            Timber.d(StringDecoder.decode(12926))
            // The check and set share one lock, so when the timer, listener and worker race, only
            // the first caller gets past; later calls return before disposing or reporting.
            synchronized(this) {
                if (resultSent) return
                resultSent = true
            }
            wssConnectivityTimeoutDisposable?.dispose()
            disconnect() // if not already done
            val result: WebSocketConnectivityResult = WebSocketConnectivityResult(connectionEstablished, frameCompleted)
            logResult(result)
            // Example: connected but with a mismatched reply gives false, which leads to the retry
            // branch below instead of an immediate callback.
            var success = result.connectionEstablished && result.frameCompleted
            when (!success) {
                true -> Timber.d(StringDecoder.decode(12928))
                false -> {
                    Timber.d(StringDecoder.decode(12927), -1)
                    callback.invoke(success)
                    return
                }
            }

            // A failed test is retried once before the failure is reported
            if (retestCounter < 1) {
                // The retry task reuses the same callback and shared fields, and its own
                // sendResult then reports directly, because retestCounter is already 1.
                Timber.d(StringDecoder.decode(12929));
                retestCounter++
                WebSocketConnectivityTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            } else {
                callback.invoke(success)
            }
        }
    }

    companion object {
        private const val MAX_RETESTS = 0

        init {
            StringDecoder.register(OkHttpWebSocketConnectivityTest::class.java, 1899)
        }
    }

}

private val FORCED_BAD_ADDRESS: String? = null
