/*
 * Decodes incoming Vp8VideoDecoder samples and shows them in step with the audio clock. newSample
 * decodes each frame into a bounded queue. A Timer fires ticks that hand processNextVideoFrame to
 * a one-thread executor, which drops frames lagging the audio and renders the latest frame that is
 * due. Two SyncObjects guard shared state: one for the decoder and one for the frame queue, which
 * the decode path and the render tick both touch. configure must create the decoder before any
 * sample is decoded, and start must create the queue before frames are kept; close stops the tick,
 * the executor and the orientation subscription and discards the queue.
 */
package com.zennotor.vcc.shared.media.video

import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.google.libvpx.Resolution
import com.zennotor.util.LimitedSizeQueue
import com.zennotor.util.serializationstream.ByteArrayView
import com.zennotor.util.serializationstream.SerializationStream
import com.zennotor.util.serializationstream.SerializationStreamPool
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.LivebankScheduledThreadPoolExecutor
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.OpenGlSurfaceRenderer
import com.zennotor.vcc.android.encoding.video.decoder.Vp8VideoDecoder
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.media.control.DTO.VideoInfoHeader
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import strings.StringLookup
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

class VideoPlayer : BaseVideoPlayer {
    companion object {
        private const val MAX_DECODED_FRAMES_LIST_SIZE = 0
        private const val PROCESSING_TIMER_DELAY_IN_MS = 0L
        private const val PROCESSING_TIMER_REFRESH_RATE_IN_MS = 0L

        /**
         * Shared by every VideoPlayer instance and exposed as a plain static field; while it is
         * true, newSample discards each non-key frame, and the first key frame resets it to false.
         */
        @JvmField
        var reconnectWaitForKefFrame = false

        init {
            StringLookup.register(VideoPlayer::class.java, 423)
        }
    }

    private val statisticsAggregator: IVccStatisticsAggregator
    private val videoDecoderSyncObject : SyncObject = SyncObject(StringLookup.get(17447))
    private val threadExecutor : LivebankScheduledThreadPoolExecutor
    private var videoFrameProcessingScheduledFuture : ScheduledFuture<*>? = null
    private var videoFrameProcessingTimer : Timer? = null
    private val encodedSamplesDataPool : SerializationStreamPool = SerializationStreamPool(StringLookup.get(17448))
    /**
     * Created by configure from the header's width and height; while it is null, newSample drops
     * every sample.
     */
    private var videoDecoder : Vp8VideoDecoder? = null
    /**
     * Created with capacity 32 by start and set to null by close; dropTooOld and the add in
     * newSample do nothing while it is null.
     */
    private var decodedFramesBuffer : LimitedSizeQueue<DecodedFrame>? = null
    private val decodedFramesBufferSyncObject : SyncObject = SyncObject(StringLookup.get(17447))
    /**
     * Start time of the frame rendered most recently; dropTooOld uses it to decide whether the
     * newest stale frame is still worth keeping.
     */
    private var lastDisplayedFrameTicks : Long = 0
    /**
     * Audio position sampled at the last tick, which onScreenOrientationChanged reuses.
     */
    private var currentAudioTicks : Long = 0
    /**
     * Set on each render when videoRenderer is an OpenGlSurfaceRenderer, so stopRefreshTick can
     * clear its frame.
     */
    private var openglVideoRender : OpenGlSurfaceRenderer? = null
    private var monitor : IncomingVideoBandwidthMonitor? = null
    /**
     * Replaced by a new array for every sample, so each queued DecodedFrame keeps its own pixel
     * data.
     */
    private var decodedFrameBytes: ByteArray? = null
    private val disposable : Disposable

    /**
     * Throws NullPointerException through !! if the synchronization logic, interaction object,
     * media service, direction id or thread factory is null.
     */
    constructor(statisticsAggregator : IVccStatisticsAggregator,
            videoSynchronizationLogic : IVideoSynchronizationLogic?,
            threadFactory : ThreadFactory?,
            screenOrientationChangedEventStream : Observable<ScreenOrientationChangedEvent>,
            mediaServiceProxy : IMediaService?,
            interactionObject : IInteractionObject?,
            agentDirectionId : String?)
            : super(videoSynchronizationLogic!!, interactionObject!!, mediaServiceProxy!!, agentDirectionId!!) {
        this.statisticsAggregator = statisticsAggregator

        // One worker thread, so processing runs execute one at a time.
        threadExecutor = LivebankScheduledThreadPoolExecutor(1, threadFactory!!)

        // Kept so that close can end the subscription; each event triggers
        // onScreenOrientationChanged.
        disposable = screenOrientationChangedEventStream.subscribe({onScreenOrientationChanged(it)})
    }

    /**
     * Results of the last renderNextFrameNow call, read only by its own trace output.
     */
    private var audioPlayingVideoSync = false
    private var audioStopped = false
    private var bufferFilled = false

    // Clears frames lagging too far behind the audio, keeping the newest one if it is still worth showing
    private fun dropTooOld(ml : Long)
    {
        // Before start or after close the queue is null, and nothing is dropped.
        if (decodedFramesBuffer == null) {
            Timber.d(StringLookup.get(17451));
            return;
        }

        TraceLog.trace(StringLookup.get(17452), decodedFramesBuffer!!.size);
        var tooOldFrames : Long = 0
        var itTooOldFrame : Long = 0
        if (decodedFramesBuffer!!.size > 0) {
            val currentFrame = decodedFramesBuffer!!.get(0)

            if (currentFrame !== null) {
                itTooOldFrame = ml - currentFrame.startTime

                // Only the head frame's age is checked, and if it lags by more than 5,000,000
                // ticks the whole queue is treated as stale; for example, ml 12,000,000 and head
                // start 6,000,000 give a lag of 6,000,000, so every frame goes.
                if (itTooOldFrame > 5000000L) {
                    tooOldFrames = decodedFramesBuffer!!.size.toLong()
                    val lastTooOld = decodedFramesBuffer!!.get(decodedFramesBuffer!!.size - 1)
                    decodedFramesBuffer!!.clear()
                    // The newest stale frame survives only if it starts more than 10,000,000 ticks
                    // after the last rendered one; with last rendered 8,000,000 and newest
                    // 20,000,000 the gap is 12,000,000, so it is re-added and not counted as
                    // dropped.
                    if (lastTooOld.startTime - lastDisplayedFrameTicks > 10000000L) {
                        decodedFramesBuffer!!.add(lastTooOld)
                        tooOldFrames--
                    }
                }
            }
        }
        // Only frames cleared here are reported; due frames that processNextVideoFrame skips
        // without rendering are not counted.
        if (tooOldFrames > 0) {
            Timber.w(StringLookup.get(17453) + tooOldFrames + StringLookup.get(17454) + itTooOldFrame + StringLookup.get(17455) + 5000000);
            statisticsAggregator.notifyVideoFrameDropped(tooOldFrames)
        }
    }

    /**
     * Size of the last frame given to the OpenGL renderer; because it starts at 0, the first frame
     * of nonzero size forces refreshVideoDimensions.
     */
    private var frameDimenCacheWidthPx: Int = 0
    private var frameDimenCacheHeightPx: Int = 0

    /**
     * Runs on threadExecutor once per scheduled tick and holds the queue lock for its whole body,
     * so newSample cannot add frames midway. It samples the audio position, prunes stale frames
     * and then removes every frame that is due. Any exception is logged, and the lock is still
     * released.
     */
    private fun processNextVideoFrame()
    {
        val decodedFramesBufferSection = CriticalSection(decodedFramesBufferSyncObject)
        try
        {
            decodedFramesBufferSection.lock()
            // monitor is non-null whenever this returns true, so the !! cannot fail here.
            if (isRapidAdaptationEnabled())
            {
                monitor!!.notifyTick();
            }

            currentAudioTicks = videoSynchronizationLogic.getCurrentAudioTicks();
            dropTooOld(currentAudioTicks);

            if(TraceLog.ENABLED) {
                if (decodedFramesBuffer!!.size > 0) {
                    val stringBuilder = StringBuilder(StringLookup.get(17457))
                    for (i in 0..decodedFramesBuffer!!.size - 1)
                        stringBuilder.append("${decodedFramesBuffer!![i].getStartTime() / 10000}|")
                    Timber.v(StringLookup.get(17458), currentAudioTicks / 10000, stringBuilder.toString());
                    Timber.v(StringLookup.get(17459),
                            decodedFramesBuffer!!.size,
                            currentAudioTicks / 10000,
                            decodedFramesBuffer!![0].startTime / 10000);
                }
            }

            // Each pass removes the head while it is due; with audio at 1000 and heads starting at
            // 900, 950 and 1100, the first two are removed, 950 is rendered and 1100 stays queued.
            while (renderNextFrameNow(currentAudioTicks))
            {
                // Called for each removed frame, including those that are not rendered.
                if (isRapidAdaptationEnabled())
                {
                    monitor!!.notifySampleDrawn();
                }
                val frame = decodedFramesBuffer!!.removeAt(0);

                // Only the last frame that is due gets rendered
                if(!renderNextFrameNow(currentAudioTicks))
                {
                    lastDisplayedFrameTicks = frame.getStartTime();

                    // Re-evaluated on every render, so a changed videoRenderer is picked up; other
                    // renderer types get no frames from this path.
                    openglVideoRender = if(videoRenderer is OpenGlSurfaceRenderer) videoRenderer as OpenGlSurfaceRenderer else null
                    if(openglVideoRender != null) {
                           val width = frame.getResolution().widthId().toInt()
                           val height = frame.getResolution().heightId().toInt()

                            // Dimensions are refreshed before the first frame of a new size is
                            // drawn, and the cache is updated only after renderFrame returns.
                            if (width != frameDimenCacheWidthPx || height != frameDimenCacheHeightPx) {
                                refreshVideoDimensions()
                            }

                            openglVideoRender!!.renderFrame(frame.getData(), width,height)

                            frameDimenCacheWidthPx = width
                            frameDimenCacheHeightPx = height
                    }
                }
            }
        }
        catch (e : Exception){ Timber.e(e, StringLookup.get(17460)); }
        finally
        {
            decodedFramesBufferSection.unlock()
        }
    }

    /**
     * Returns the stream to the pool that newSample took it from.
     */
    private fun recycleVideoSample(output : SerializationStream)
    {
        encodedSamplesDataPool.recycle(output);
    }

    /**
     * Reports whether the head frame should leave the queue now: the queue must be non-empty, and
     * the head must start strictly before the audio position, or audio must not be Streaming, or
     * audioFocusLost must be set. For example, with audio streaming at 1000, a head at 990 gives
     * true and a head at 1000 gives false.
     */
    private fun renderNextFrameNow(audioCurrentTicks : Long) : Boolean
    {
        bufferFilled = decodedFramesBuffer!!.size > 0;
        if (bufferFilled) {
            // With an empty queue this keeps its old value, which has no effect because
            // bufferFilled is false.
            audioPlayingVideoSync = audioCurrentTicks - decodedFramesBuffer!!.get(0).getStartTime() > 0;
        }
        audioStopped = videoSynchronizationLogic.getAudioStreamState() != StreamState.Streaming;

        var ret = bufferFilled && (audioPlayingVideoSync || audioStopped || audioFocusLost);
        TraceLog.trace(StringLookup.get(17461),
                ret, bufferFilled, audioPlayingVideoSync, audioStopped, audioFocusLost);
        return ret;
    }

    private fun isRapidAdaptationEnabled() : Boolean
    {
        return monitor != null && monitor!!.isRapidAdaptation();
    }

    /**
     * Rescales the renderer's view from the cached render size, drops stale frames and refreshes
     * dimensions; it returns early when there is no renderer.
     */
    private fun onScreenOrientationChanged(event : ScreenOrientationChangedEvent)
    {
        if(videoRenderer == null) return;

        // Landscape: scaler is width over height, so 1600x800 gives 2.0 and the call receives
        // 3200, 1600, -3200 and -1600.
        if ( renderDimenCacheWidthPx > renderDimenCacheHeightPx) {
            val scaler = renderDimenCacheWidthPx.toFloat() / renderDimenCacheHeightPx
            videoRenderer!!.setRenderViewDimensions(
                    (renderDimenCacheWidthPx * scaler).toInt(),
                    (renderDimenCacheHeightPx * scaler).toInt(),
                    -1 * (renderDimenCacheWidthPx * scaler).toInt(),
                    -1 * (renderDimenCacheHeightPx * scaler).toInt()
            )
        }
        else
        {
            // Portrait: both sides are divided by height over width, so 800x1600 gives 2.0 and the
            // view becomes 400x800.
            val scaler = renderDimenCacheHeightPx.toFloat() / renderDimenCacheWidthPx
            videoRenderer!!.setRenderViewDimensions(
                    (renderDimenCacheWidthPx / scaler).toInt(),
                    (renderDimenCacheHeightPx / scaler).toInt()
            )
        }

        val decodedFramesBufferSection = CriticalSection(decodedFramesBufferSyncObject)
        try
        {
            decodedFramesBufferSection.lock()
            // Uses the audio position sampled at the last tick, not a fresh one.
            dropTooOld(currentAudioTicks);
        }
        finally
        {
            decodedFramesBufferSection.unlock()
        }
        refreshVideoDimensions()
        Timber.d(StringLookup.get(17456), event);
    }

    /**
     * Stops the timer before shutting down the executor, whose termination the timer task checks.
     * It then ends the orientation subscription and discards the queue under its lock, so later
     * samples are not kept.
     */
    public override fun close()
    {
        Timber.i(StringLookup.get(17463))
        this.stopRefreshTick()
        this.threadExecutor.shutdown()
        this.disposable.dispose()

        val decodedFramesBufferSection = CriticalSection(decodedFramesBufferSyncObject);
        try
        {
            decodedFramesBufferSection.lock()
            if(decodedFramesBuffer != null) {
                decodedFramesBuffer!!.clear();
                decodedFramesBuffer = null;
            }
        }
        catch (e:Exception)
        {
            Timber.e(e, StringLookup.get(17464))
        }
        finally
        {
            decodedFramesBufferSection.unlock()
        }
    }



    /**
     * Builds a new decoder from the width and height in the codec private data, replacing any
     * earlier one under the decoder lock; if parsing or construction throws, the error is logged
     * and the earlier decoder stays.
     */
    public override fun configure(dto : EncodingParamsDTO)
    {
        val videoDecoderSection = CriticalSection(videoDecoderSyncObject)
        try
        {
            videoDecoderSection.lock()

            val videoInfo = VideoInfoHeader.fromEncParams(dto!!.codecPrivateData)

            videoDecoder = Vp8VideoDecoder(
                    videoInfo.BmiHeader.Width,
                    videoInfo.BmiHeader.Height)

            Timber.d(StringLookup.get(17466), dto, videoInfo)
        }
        catch (e : Exception)
        {
            Timber.e(e, StringLookup.get(17467))
        }
        finally
        {
            videoDecoderSection.unlock()
        }
    }

    /**
     * Runs on the caller's thread. It drops the sample if there is no decoder, waits for a key
     * frame after a reconnect, copies the payload into a pooled stream, decodes it and queues the
     * result for the render tick. Any exception is logged, and that sample is lost.
     */
    public override fun newSample(sample : MediaSample)
    {
        val videoDecoderSection = CriticalSection(videoDecoderSyncObject)
        try
        {
            TraceLog.trace(StringLookup.get(17468),
                    sample!!.getTransmissionContentTypes(),
                    sample.ticksSinceZeroHour)

            if(this.videoDecoder == null){
                Timber.w(StringLookup.get(17470))
                return
            }

            if (isRapidAdaptationEnabled())
            {
                monitor!!.notifySampleReceived(sample);
            }

            val videoFrame = VideoFrame(sample.getData())

            // After a reconnect, frames are skipped until a key frame arrives
            if(reconnectWaitForKefFrame)
            {
                if(videoFrame.isKeyFrame())
                {
                    reconnectWaitForKefFrame = false
                }
                else
                {
                    Timber.w(StringLookup.get(17471))
                    return
                }
            }

            var seria : SerializationStream = encodedSamplesDataPool.get()

            seria.put(videoFrame.getDataBuffer())

            // A failed size query yields 0, so the output array below is empty.
            val bufferSize = try{
                videoDecoderSection.lock()
                this.videoDecoder!!.getBufferSize()
            }catch(exc : Exception){Timber.e(exc, StringLookup.get(17472)) ; 0 }
            finally {
                videoDecoderSection.unlock()
            }

            // Sized at twice the buffer size the decoder reports.
            decodedFrameBytes = ByteArray(bufferSize*2)

            var internalBuffer : ByteArrayView = seria.getInternalArrayView()
            // The decoder is given the backing array and a count only, so the data must start at
            // index 0; otherwise the outer catch logs the error and the sample is lost.
            if(internalBuffer.getOffset() != 0) throw RuntimeException(StringLookup.get(17476))
            // If decoding throws, this default Resolution is kept and the frame is still queued.
            var resolution : Resolution = Resolution()
            try{
                videoDecoderSection.lock()
                resolution  = videoDecoder!!.decodeYV12(internalBuffer.getArray(), internalBuffer.getCount(), decodedFrameBytes!!);
            }catch (e : Exception) {Timber.e(e, StringLookup.get(17473))}
            finally {
                videoDecoderSection.unlock()
            }

            // The stream goes back to the pool once the decoder has read it.
            recycleVideoSample(seria)

            if (isRapidAdaptationEnabled())
            {
                monitor!!.notifySampleDecoded();
            }

            val decodedFrame : DecodedFrame = DecodedFrame(decodedFrameBytes!!,
                                                           resolution,
                                                           videoFrame.getStartTime());
            // The add runs under the buffer lock that processNextVideoFrame holds, so it cannot
            // run while a tick is reading the buffer.
            val decodedFramesBufferSection = CriticalSection(decodedFramesBufferSyncObject)
            try {
                decodedFramesBufferSection.lock()
                if (decodedFramesBuffer != null)
                {
                    decodedFramesBuffer!!.add(decodedFrame)
                }
            } catch (exc : Exception) { Timber.e(exc, StringLookup.get(17475))}
            finally { decodedFramesBufferSection.unlock() }


        }
        catch (e : Exception)
        {
            Timber.e(e, StringLookup.get(17477))
        }

    }

    /**
     * Rapid-adaptation notifications go to this monitor and are skipped until one is set.
     */
    public override fun setMonitor(monitor : IncomingVideoBandwidthMonitor)
    {
        this.monitor = monitor;
    }

    /**
     * Stops only the timer; queued frames are kept.
     */
    protected override fun pauseImpl()
    {
        Timber.i(StringLookup.get(17478))
        stopRefreshTick();
    }

    /**
     * Replaces any earlier queue with an empty one of capacity 32 before the base start runs.
     */
    public override fun start()
    {
        val decodedFramesBufferSection = CriticalSection(decodedFramesBufferSyncObject)
        try
        {
            decodedFramesBufferSection.lock()
            decodedFramesBuffer = LimitedSizeQueue<DecodedFrame>(32);
        }
        catch (e : Exception)
        {
            Timber.e(e, StringLookup.get(17480))
        }
        finally
        {
            decodedFramesBufferSection.unlock()
        }

        super.start()
    }

    /**
     * Starts a Timer whose task first fires after refreshRateMs (1000 / 66 is 15 by integer
     * division) and then every 1 ms, each time offering a processing run to threadExecutor. The
     * stream is then marked Streaming.
     */
    protected override fun startImpl()
    {
        val refreshRateMs : Long = (1000 / 66).toLong()

        Timber.i(StringLookup.get(17481), refreshRateMs)
        videoFrameProcessingTimer = Timer()
        videoFrameProcessingTimer!!.scheduleAtFixedRate(object : TimerTask(){
            override fun run() {
                // Once close has terminated the executor, ticks do nothing.
                if(!threadExecutor.isTerminated)
                {
                    try {
                        // A new processing run is scheduled only once the previous one has finished
                        if(videoFrameProcessingScheduledFuture == null || videoFrameProcessingScheduledFuture!!.isDone())
                        {
                            videoFrameProcessingScheduledFuture =
                                threadExecutor.schedule<Void?>(Callable<Void?> {
                                    try
                                    {
                                        processNextVideoFrame()
                                    }
                                    catch (e : Exception)
                                    {
                                        Timber.e(e, StringLookup.get(31229))
                                        // Rethrowing completes the future exceptionally, which
                                        // still counts as done, so the next tick can schedule a
                                        // new run.
                                        throw e;
                                    }
                                    return@Callable null
                                }, 0, TimeUnit.MICROSECONDS)
                        }
                    }
                    catch (e : Exception)
                    {
                        Timber.e(e, StringLookup.get(31230))
                    }
                }
            }
        }, refreshRateMs, 1L)

        setState(StreamState.Streaming)
    }

    protected override fun stopImpl()
    {
        Timber.i(StringLookup.get(17482))
        this.stopRefreshTick()
    }

    /**
     * Cancels and forgets the timer, so repeated calls do nothing more. A run that is already
     * scheduled is not cancelled, and if the OpenGL renderer has been used, its frame is cleared.
     */
    private fun stopRefreshTick()
    {
        Timber.i(StringLookup.get(17462))

        if(videoFrameProcessingTimer != null)
        {
            this.videoFrameProcessingTimer!!.cancel()
            videoFrameProcessingTimer = null
        }

        if(openglVideoRender != null) {
            openglVideoRender!!.clearFrame()
        }
    }

}
