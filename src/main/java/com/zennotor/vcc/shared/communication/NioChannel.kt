/*
 * Wraps a replaceable channel provider as one logical media channel that numbers outgoing frames
 * and routes incoming ones. Incoming frames arrive through the provider's listener at
 * onMediaContentReady. There, keep-alive, channel-closed and receiver-report frames are consumed
 * internally, and the rest are sequence-checked and sent by type to the callback, control or
 * content handlers, with chunked video reassembled first. Outgoing frames go through send, which
 * stamps sequence numbers and asks channelReconnectLogic whether sending is allowed.
 * setChannelFactory must run before any sending: it builds the first provider and starts a timer
 * that sends keep-alives and starts reconnecting when received keep-alives stop.
 */
package com.zennotor.vcc.shared.communication

import android.util.Log
import com.gartenix.timber.log.Timber
import com.zennotor.util.nio.DataListener
import com.zennotor.util.nio.EmptyListener
import com.zennotor.util.nio.MediaContentReadyListener
import com.zennotor.util.nio.MediaSampleListener
import com.zennotor.util.serializationstream.ByteSerializable
import com.zennotor.util.serializationstream.WritableStream
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.TransportVideoFrame
import com.zennotor.vcc.shared.media.video.VideoPlayer
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.transmission.InitialFrameContent
import com.zennotor.vcc.shared.transmission.MediaContent
import com.zennotor.vcc.shared.transmission.MediaContent.MediaContentTypes
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import strings.StringLookup
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

class NioChannel(private val timeProvider: ITimeProvider, private val vccStatisticsAggregator: IVccStatisticsAggregator,
                 private val channelReconnectLogic: ChannelReconnectLogic, private val transmissionContentType: TransmissionContentTypes?,
                 private val externalAppCommunicationApi: ExternalAppCommunicationApi,
                 val _isEmptyChannel: Boolean) : IChannel, IReconnectChannel {

    /**
     * The current provider; it is replaced wholesale by setupNewChannelProvider, and every send
     * dereferences it with !!, so sending before setChannelFactory throws.
     */
    private var channelProvider: IChannelProvider? = null
    private var channelFactory: ChannelFactory? = null
    private var callbackDataReadyHandler: DataListener? = null
    private var controlDataReadyHandler: DataListener? = null
    private var contentDataReadyHandler: MediaSampleListener? = null

    private var monitoringChannelConnected: EmptyListener? = null

    private var channelClosedListener: EmptyListener? = null
    private var monitoringChannelClosedListener: EmptyListener? = null
    private var monitoringChannelReconnectingListener: EmptyListener? = null
    private var monitoringChannelReconnectingFailedListener: EmptyListener? = null
    private var monitoringChannelReconnectingFailedTooManyTimesListener: EmptyListener? = null

    /**
     * Set only at the end of close; close, abort, failed, reconnect and sendContent check it to
     * become no-ops, and connected() clears it again.
     */
    private var isClosed: Boolean = false
    /**
     * Remembered so that a provider created later by reconnect also starts publishing if
     * startPublishing was already called.
     */
    private var isStarted: Boolean = false

    private var sessionCommunicationId: String? = null
    private var partyCommunicationId: String? = null

    /**
     * Tick time of the last received keep-alive; null means none since start, since the last
     * receiver report, or since a timeout, and the timer treats null as nothing to time out.
     */
    private var lastReceivedKeepAlive: Long? = null
    private var keepAliveTimer:Timer? = null

    /**
     * Guards setupNewChannelProvider so two provider swaps cannot interleave.
     */
    private val channelProviderSyncObject = SyncObject(StringLookup.lookup(2998))

    init {
        // Registers this channel with the reconnect logic while the object is still being
        // constructed.
        channelReconnectLogic.initialize(this)
    }

    private val dechunkController: IDechunkController = DechunkController()
    /**
     * Last incoming sequence number, used only by verifySequenceNo for gap warnings.
     */
    private var lastSeqNo: Int = 0
    /**
     * Outgoing counter for normal frames, incremented before use, so the first frame carries 1.
     */
    private val sequenceNo = AtomicInteger()
    /**
     * Counter for meta frames, decremented before use, so they carry -1, -2, … and never collide
     * with normal numbers.
     */
    private val metaSequenceNo = AtomicInteger()

    private fun attachChannelProvider(provider: IChannelProvider?) {
        // Routes the provider's data, failure and connect events into this channel;
        // detachChannelProvider undoes this with EMPTY listeners.
        provider!!.setMediaContentReadyListener { mediaContent -> onMediaContentReady(mediaContent) }
        provider.setChannelProviderFailedHandler { failed() }
        provider.setChannelProviderConnectedHandler { connected() }
    }

    private fun detachChannelProvider(provider: IChannelProvider) {
        // Called before an old provider is closed, so its late callbacks no longer reach this
        // channel.
        provider.setMediaContentReadyListener(MediaContentReadyListener.EMPTY)
        provider.setChannelProviderFailedHandler(EmptyListener.EMPTY)
        provider.setChannelProviderConnectedHandler(EmptyListener.EMPTY)
    }

    /**
     * Runs on whatever thread the provider delivers on. The frame is checked in order as
     * keep-alive, channel-closed and receiver report, and each of these ends processing. Data
     * frames are dropped until the reconnect logic is ready to receive; the rest are counted and
     * dispatched.
     */
    private fun onMediaContentReady(mediaContent: MediaContent) {
        vccStatisticsAggregator.notifyPacketReceived(mediaContent.ticksSinceZeroHour, contentType)
        contentType?.let {
            TraceLog.trace(Log.VERBOSE, StringLookup.lookup(3012), it, mediaContent.sequenceNo)
        }

        // The mark records the payload start, so each probe below can read bytes and then reset to
        // that point for the next check.
        mediaContent.contentBuffer.mark()

        if (KeepAliveHelper.isKeepAlive(mediaContent)) {
            handleKeepAlive(mediaContent)
            return
        }
        mediaContent.contentBuffer.reset()

        if (MediaContentChannelClosed.isChannelClosed(mediaContent)) {
            Timber.e(StringLookup.lookup(3013))
            channelReconnectLogic.handleChannelFailure()
            return
        }
        // Reset again because the channel-closed probe may have advanced the buffer.
        mediaContent.contentBuffer.reset()

        // A receiver report counts as proof of connectivity: it notifies the monitoring listener
        // and clears the keep-alive timestamp, so the timer cannot time out until a new keep-alive
        // arrives.
        if (MediaContentReceiverReport.isReceiverReport(mediaContent, contentType)) {
            val receiverReport = MediaContentReceiverReport(mediaContent.contentBuffer.remaining, contentType)
            Timber.v(StringLookup.lookup(3014), receiverReport, contentType)
            channelReconnectLogic.handleReceiverReport(receiverReport)
            monitoringChannelConnected?.handle()
            lastReceivedKeepAlive = null
            return
        }
        mediaContent.contentBuffer.reset()

        // Frames arriving while the reconnect logic is not ready are logged and dropped before
        // sequence checking, so lastSeqNo is not moved by them.
        if (!channelReconnectLogic.isReadyToReceive) {
            Timber.v(StringLookup.lookup(3015), contentType, mediaContent.sequenceNo, mediaContent.ticksSinceZeroHour)
            return
        }

        verifySequenceNo(mediaContent)
        channelReconnectLogic.receivedContent(mediaContent)

        when (mediaContent.type) {
            MediaContentTypes.Control -> {
                // If no control handler is set, the elvis branch throws VccSystemException on the
                // provider's delivery thread.
                controlDataReadyHandler?.handle(mediaContent.contentBuffer) ?: throw VccSystemException(StringLookup.lookup(3017))
            }
            MediaContentTypes.Content -> {
                contentDataReadyHandler ?: throw VccSystemException(StringLookup.lookup(3021))
                // Only video and screen payloads carry a transport frame header; other content
                // types are passed on with the raw content buffer.
                if (contentType == TransmissionContentTypes.Video || contentType == TransmissionContentTypes.Screen) {
                    val transportVideoFrame = TransportVideoFrame.createVideoFrameFromByteBuffer(mediaContent.contentBuffer)
                    TraceLog.trace(Log.VERBOSE, StringLookup.lookup(3018), transportVideoFrame.ChunkNo, transportVideoFrame.ChunkCount)
                    if (transportVideoFrame.isChunked) {
                        TraceLog.trace(Log.VERBOSE, StringLookup.lookup(3019),
                                transportVideoFrame.ChunkNo+1, transportVideoFrame.ChunkCount)
                        // A chunk is stored with the frame's sequence number and time; this frame
                        // yields nothing directly, and any samples that are now complete are
                        // flushed right after.
                        dechunkController.ProcessChunk(transportVideoFrame, mediaContent.sequenceNo, mediaContent.ticksSinceZeroHour)
                        processReadyMergedChunks()
                        return
                    }
                    TraceLog.trace(Log.VERBOSE, StringLookup.lookup(3020), transportVideoFrame.dataBuffer.remaining())
                    contentDataReadyHandler!!.handle(MediaSample(mediaContent.ticksSinceZeroHour, transportVideoFrame.dataBuffer, contentType))
                } else {
                    contentDataReadyHandler!!.handle(MediaSample(mediaContent.ticksSinceZeroHour, mediaContent.contentBuffer, contentType))
                    return
                }
            }
            MediaContentTypes.Callback -> {
                callbackDataReadyHandler?.handle(mediaContent.contentBuffer) ?: throw VccSystemException(StringLookup.lookup(3016))
            }
            else -> {
            }
        }
    }

    /**
     * Delivers every sample the dechunk controller has completed, in the order it returns them,
     * and then lets it release them; the content handler is not null here because
     * onMediaContentReady checked it first.
     */
    private fun processReadyMergedChunks() {
        val readyPackages = dechunkController.PickAllReadyMediaSamples()
        for (mediaSample in readyPackages) {
            contentDataReadyHandler!!.handle(mediaSample)
        }
        dechunkController.releaseMergedSamples()
    }

    /**
     * Runs on the keep-alive Timer thread every 5 seconds. It first checks for a timeout, then
     * sends a keep-alive of its own. Example: a 300,000,000-tick gap gives 300,000,000 / 10000 /
     * 1000 = 30 s, which is more than 25, so reconnecting starts and the timestamp is cleared.
     */
    private fun onKeepAliveTimerElapsed() {
        // Ticks are converted to seconds since the last keep-alive
        val lastKeepAlive = lastReceivedKeepAlive
        val elapsedTime = (if (lastKeepAlive == null) -1L else
            (timeProvider.getTicksSinceZeroHour() - lastKeepAlive) / 10000 / 1000)
        Timber.v(StringLookup.lookup(3008), contentType, 25L, elapsedTime)
        // Before any keep-alive has been received, elapsedTime is -1 and the null check skips the
        // timeout, so the channel only times out after it has heard at least one keep-alive.
        if ((lastReceivedKeepAlive != null) && (elapsedTime > 25L)) {
            Timber.v(StringLookup.lookup(3009), contentType)
            lastReceivedKeepAlive = null
            startReconnecting()
            return
        }

        Timber.v(StringLookup.lookup(3010), communicationInfo)
        try {
            // Sent as a meta frame, so it takes a negative sequence number and bypasses the
            // reconnect logic's sending gate; send failures are only logged, so the timer keeps
            // running.
            send(MediaContentTypes.Control, { stream ->
                (stream as WritableStream).put(CommunicationConstants.keepAliveBytes, 0, CommunicationConstants.keepAliveBytes.size)
                CommunicationConstants.keepAliveBytes.size
            }, true)
            return
        } catch (exception: Exception) {
            Timber.w(exception, StringLookup.lookup(3011))
            return
        }
    }

    /**
     * If the provider cannot reconnect, the channel is aborted, which closes it. With no provider
     * yet, or one that supports reconnecting, listeners are told and the reconnect logic takes
     * over the failure.
     */
    private fun startReconnecting() {
        channelProvider?.let {
            if (!it.supportsReconnecting()) {
                Timber.w(StringLookup.lookup(3031))
                this.abort()
                return
            }
        }
        monitoringChannelReconnectingListener?.handle()
        channelReconnectLogic.handleChannelFailure()
    }

    private fun handleKeepAlive(mediaContent: MediaContent) {
        Timber.v(StringLookup.lookup(3007), contentType)
        lastReceivedKeepAlive = timeProvider.getTicksSinceZeroHour()
    }

    /**
     * Accepts either the next number or a repeat of the last one. Example: with lastSeqNo 5, an
     * incoming 7 logs a warning that 6 was expected; lastSeqNo still becomes 7, so the stream
     * continues from there.
     */
    private fun verifySequenceNo(mediaContent: MediaContent) {
        if (mediaContent.sequenceNo != this.lastSeqNo + 1
                && mediaContent.sequenceNo != this.lastSeqNo) {
            Timber.w(StringLookup.lookup(3032), contentType, mediaContent.sequenceNo, this.lastSeqNo + 1)
        }
        this.lastSeqNo = mediaContent.sequenceNo
    }

    /**
     * Sends closure frame and closes connection
     */
    override fun close() {
        // Makes close idempotent; abort relies on this too.
        if (isClosed) {
            return
        }

        Timber.v(StringLookup.lookup(3034), contentType)

        // The terminate frame goes out first, while the provider is still open and the channel is
        // not yet marked closed.
        sendTerminateFrame()

        channelProvider?.run { close() }
        channelClosedListener?.handle()

        // Stops the keep-alive task so it no longer fires on a closed channel.
        keepAliveTimer?.let {
            Timber.v(StringLookup.lookup(3035), contentType)
            it.cancel()
        }

        isClosed = true
        monitoringChannelClosedListener?.handle()
        // Closing also reports a failed reconnection to monitoring, whatever caused the close.
        monitoringChannelReconnectingFailedListener?.handle()
    }

    /**
     * Only adds a warning log, then closes normally, terminate frame included.
     */
    override fun abort() {
        if (isClosed) {
            return
        }

        Timber.w(StringLookup.lookup(3033), contentType)
        this.close()
    }

    private fun sendTerminateFrame() {
        Timber.d(StringLookup.lookup(3022), contentType)
        try {
            this.send(MediaContentTypes.Control, { stream ->
                (stream as WritableStream).put(CommunicationConstants.terminateBytes, 0, CommunicationConstants.terminateBytes.size)
                CommunicationConstants.terminateBytes.size
            })
        } catch (exception: Exception) {
            Timber.w(exception, StringLookup.lookup(3023))
        }
    }

    /**
     * Setup new channel provider. To be called on initialization, when channelFactory is provided. Alternatively, to be called, when need to reconnect failed connection.
     */
    private fun setupNewChannelProvider(isReconnecting: Boolean) {
        Timber.d(StringLookup.lookup(3024), contentType)
        val criticalSection = CriticalSection(channelProviderSyncObject)

        try {
            criticalSection.lock()

            channelProvider?.let {
                Timber.v(StringLookup.lookup(3025), contentType)
                detachChannelProvider(it)
                it.close()
                Timber.v(StringLookup.lookup(3026), contentType)
            }

            // Creates the new provider for this channel's content type; if channelFactory is
            // unset, the resulting NullPointerException is caught below and only logged.
            channelProvider = channelFactory!!.create(contentType)
            attachChannelProvider(channelProvider)
            Timber.v(StringLookup.lookup(3027), contentType)


            // Both variants of the initial frame carry sequence number 0 and the party and session
            // ids set by init; reconnects use the reconnect form.
            val initialFrameMediaContent = if (isReconnecting){
                InitialFrameContent.getReconnectFrame(0, timeProvider.getTicksSinceZeroHour(),
                        contentType, partyCommunicationId, sessionCommunicationId)
            } else InitialFrameContent(0, timeProvider.getTicksSinceZeroHour(),
                    contentType, partyCommunicationId, sessionCommunicationId)
            channelProvider?.initializeProvider(initialFrameMediaContent)

            if (isStarted){
                Timber.v(StringLookup.lookup(3028), contentType)
                channelProvider?.startPublishing()
            } else {
                Timber.i(StringLookup.lookup(3029), contentType)
            }


        } catch (exception: Exception) {
            Timber.e(exception, StringLookup.lookup(3030))
        } finally {
            criticalSection.unlock()
        }
    }

    override fun getContentType(): TransmissionContentTypes? {
        return transmissionContentType
    }

    /**
     * Called for meta frames by send; the first call returns -1.
     */
    override fun getNextMetaSeqNo(): Int {
        return metaSequenceNo.decrementAndGet()
    }

    override fun isEmptyChannel(): Boolean {
        return _isEmptyChannel
    }

    /**
     * Stores the ids that go into every initial frame and into communicationInfo; call it before
     * setChannelFactory, or the first initial frame carries null ids.
     */
    override fun init(partyCommunicationId: String, sessionCommunicationId: String) {
        Timber.v(StringLookup.lookup(3038), partyCommunicationId, sessionCommunicationId, contentType)
        this.partyCommunicationId = partyCommunicationId
        this.sessionCommunicationId = sessionCommunicationId
    }

    override fun initializeCallbackDataReadyHandler(callbackDataReadyHandler: DataListener) {
        this.callbackDataReadyHandler = callbackDataReadyHandler
    }

    override fun initializeMediaDataReadyHandler(controlDataReadyHandler: DataListener, contentDataReadyHandler: MediaSampleListener) {
        this.controlDataReadyHandler = controlDataReadyHandler
        this.contentDataReadyHandler = contentDataReadyHandler
    }

    override fun notifyAbortByTooManyReconnects() {
        monitoringChannelReconnectingFailedTooManyTimesListener?.handle()
    }

    /**
     * Ignored once the channel is closed; otherwise it swaps in a new provider built with a
     * reconnect frame.
     */
    override fun reconnect() {
        if (isClosed){
            Timber.w(StringLookup.lookup(3042))
            return
        }

        // After reconnecting, video waits for the next key frame.
        if (contentType == TransmissionContentTypes.Video) {
            // Sets a global flag on VideoPlayer, so it affects playback beyond this channel.
            VideoPlayer.reconnectWaitForKefFrame = true
        }

        Timber.v(StringLookup.lookup(3043), contentType)

        setupNewChannelProvider(true)
    }

    /**
     * Normal, non-meta send: it is numbered and gated by the reconnect logic.
     */
    override fun send(mediaContentType: MediaContentTypes, byteSerializable: ByteSerializable) {
        send(mediaContentType, byteSerializable, false)
    }

    /**
     * Forwards already-built content unchanged, with no numbering and no reconnect-logic gating,
     * and drops it silently once the channel is closed.
     */
    override fun sendContent(mediaContent: MediaContent) {
        if (isClosed){
            return
        }

        channelProvider!!.send(mediaContent)
    }

    override fun setChannelClosedListener(channelClosedListener: EmptyListener) {
        this.channelClosedListener = channelClosedListener
    }

    /**
     * Entry point that sets the channel running: it builds the first provider, then schedules
     * keep-alive checks at a fixed 5000 ms rate after a 5000 ms delay on a new Timer.
     */
    override fun setChannelFactory(channelFactory: ChannelFactory) {
        this.channelFactory = channelFactory

        setupNewChannelProvider(false)

        keepAliveTimer = Timer()
        keepAliveTimer!!.scheduleAtFixedRate(object: TimerTask() {
            override fun run() {
                onKeepAliveTimerElapsed()
            }
        },5000L, 5000L)
    }

    override fun setMonitoringChannelClosedListener(monitoringChannelClosedListener: EmptyListener) {
        this.monitoringChannelClosedListener = monitoringChannelClosedListener
    }

    override fun setMonitoringChannelConnected(monitoringChannelConnected: EmptyListener){
        this.monitoringChannelConnected = monitoringChannelConnected
    }

    override fun setMonitoringChannelReconnectingFailedListener(monitoringChannelReconnectingFailedListener: EmptyListener) {
        this.monitoringChannelReconnectingFailedListener = monitoringChannelReconnectingFailedListener
    }

    override fun setMonitoringChannelReconnectingFailedTooManyTimesListener(monitoringChannelReconnectingFailedTooManyTimesListener: EmptyListener) {
        this.monitoringChannelReconnectingFailedTooManyTimesListener = monitoringChannelReconnectingFailedTooManyTimesListener
    }

    override fun setMonitoringChannelReconnectingListener(monitoringChannelReconnectingListener: EmptyListener) {
        this.monitoringChannelReconnectingListener = monitoringChannelReconnectingListener
    }

    /**
     * Records the started state before delegating, so setupNewChannelProvider will also start any
     * provider created after a reconnect.
     */
    override fun startPublishing() {
        isStarted = true
        channelProvider!!.startPublishing()
    }

    /**
     * Non-meta frames take the incremented counter and are reported to the reconnect logic before
     * its sending-allowed check. A blocked frame has still used up its sequence number. Meta
     * frames skip both steps and always go to the provider.
     */
    override fun send(mediaContentType: MediaContentTypes, byteSerializable: ByteSerializable, isMetaFrame: Boolean) {
        if (!isMetaFrame){
            sequenceNo.incrementAndGet()
        }
        // Meta frames use a separate, decreasing sequence number
        val seqNo = if (isMetaFrame) getNextMetaSeqNo() else sequenceNo.get()
        val time = timeProvider.getTicksSinceZeroHour()

        contentType?.let {
            TraceLog.trace(Log.VERBOSE, StringLookup.lookup(3048),
                    it, mediaContentType, seqNo, time)
        }


        val mediaContent = MediaContent(mediaContentType, seqNo, time, byteSerializable)

        if (!isMetaFrame) {
            this.channelReconnectLogic.aboutToSendContent(mediaContent)
        }
        if (!isMetaFrame && !this.channelReconnectLogic.isSendingAllowed) {
            Timber.v(StringLookup.lookup(3049), contentType, mediaContentType)
            return
        }

        channelProvider!!.send(mediaContent)
    }

    /**
     * A provider failure after close is ignored; otherwise it starts the same reconnect path the
     * keep-alive timeout uses.
     */
    private fun failed() {
        if (isClosed){
            return
        }

        Timber.w(StringLookup.lookup(3004), contentType)
        startReconnecting()
    }

    /**
     * Clears isClosed, so a provider that reports a connection after close makes the channel
     * usable again.
     */
    private fun connected() {
        Timber.v(StringLookup.lookup(3003), contentType)
        this.isClosed = false
        channelReconnectLogic.channelConnected()
    }

    /**
     * Used in logs: it shows the session id when one is set, otherwise the party id.
     */
    private val communicationInfo: String
        get() = if (sessionCommunicationId != null)
            contentType.toString() + StringLookup.lookup(3005) + sessionCommunicationId
        else
            contentType.toString() + StringLookup.lookup(3006) + partyCommunicationId
}
