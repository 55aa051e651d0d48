/*
 * Drives a chunked file upload as a chain of delayed steps on an Android Handler.
 * startTransmission marks the transmission running and picks the regular or historical path. Each
 * path checks the pause, stop and cancel flags, then posts a subclass-supplied chunk sender after
 * the configured minimum interval. The subclass reports back through onTransmitChunkCompleted or
 * an error callback, which advance offset, publish progress, and either finish or schedule the
 * next chunk, so a chunk is posted only after the previous one is reported. Playback rate events
 * resize chunks through the shared speed object until the finish is published once under syncRoot.
 */
package com.zennotor.vcc.shared.business.file

import android.os.Handler
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFileChunkResult
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import java.util.UUID
import kotlin.math.min
import kotlin.math.roundToInt
import strings.StringLookup

/**
 * Subclasses supply the upload in transmitChunkImpl and transmitChunkHistoricalImpl. The chain
 * only continues when one of the completion or error methods below is called.
 */
abstract class VccFileTransmitter protected constructor(
    protected var interactionEventAggregator: IInteractionEventAggregator,
    playbackRateEventsProvider: PlaybackRateEventsProvider,

    protected var fileTransmissionInfo: FileTransmissionInfo,
    private val transmissionSpeed: FileTransmissionSpeed?,
    fileTransmissionConfiguration: IFileTransmissionConfiguration
) :
    IVccFileTransmitter {

    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * constructs the object, and that thread needs a Looper.
     */
    private val transmissionHandler: Handler

    private val transmissionRunnable: Runnable

    private val historicalTransmitionRunnable: Runnable

    /**
     * Fixed per object and used only in logs; unlike currentTransmissionId it does not change when
     * startTransmission runs.
     */
    private val id: UUID

    private val minimumIntervalMs: Int
    /**
     * Number of consecutive chunk failures that are retried before the transmission finishes with
     * Error.
     */
    private val errorThreshold: Int

    protected var _isFileHistorical: Boolean = false

    /**
     * Guards the running and finishedPublished checks and the pause hand-off between
     * holdBackIfPaused and resume.
     */
    private val syncRoot: Any

    private val playbackRateSubscriptions = CompositeDisposable()

    private var running: Boolean = false

    /**
     * Set once under syncRoot so the finish notification and onFinished happen only once, even if
     * cancel races with the last chunk.
     */
    private var finishedPublished: Boolean = false

    /**
     * Reset to zero on every successful chunk, so it counts consecutive failures only.
     */
    private var errorCounter: Int = 0

    override val fileInfo: FileTransmissionInfo
        get() = fileTransmissionInfo

    /**
     * Bytes confirmed so far; only a successful completion callback advances it.
     */
    protected var offset: Int = 0

    /**
     * Does not read the running flag or the pause state, so a paused transmission still reports
     * true here.
     */
    override val isRunning: Boolean
        get() = !isCanceled && !isStopped && !finishedPublished && offset != fileTransmissionInfo.size

    /**
     * currentTransmissionId is only set by startTransmission, so reading this earlier throws a
     * NullPointerException.
     */
    override val transmissionId: UUID
        get() = currentTransmissionId!!

    var counter: Int = 0

    var currentProgress: Int = 0
        private set

    var isStopped: Boolean = false
        private set

    private var isPaused: Boolean = false

    private var haltedByPause: Boolean = false

    var isCanceled: Boolean = false
        private set

    private var currentTransmissionId: UUID? = null

    /**
     * Null when no speed object was given, and transmissionPercentage then fails on its non-null
     * assertion.
     */
    protected val chunkSize: Int?
        get() = transmissionSpeed?.chunkSize

    // Share of the file sent once the current chunk is through, capped at 100.
    protected val transmissionPercentage: Int
        get() = min(
            100,
            ((offset + chunkSize!!).toFloat() * 100 / fileTransmissionInfo.size).roundToInt()
        )

    protected var publicSenderId: String? = null

    /**
     * Non-silent shorthand used by the success and error paths.
     */
    private fun publishFinished(result: FileTransmissionFinishedResult, historical: Boolean) {
        Timber.d(StringLookup.lookup(8854), result, historical)
        this.publishFinished(false, result, historical)
    }

    private fun publishFinished(
        silent: Boolean,
        result: FileTransmissionFinishedResult,
        historical: Boolean
    ) {
        Timber.d(StringLookup.lookup(8855), result, historical, silent)

        // Only the first call gets past this check; a later one, such as a cancel after success,
        // returns before any notification.
        synchronized(syncRoot) {
            if (finishedPublished)
                return
            this.running = false
            finishedPublished = true
        }

        // Stops playback rate events from resizing chunks once the transmission is over.
        playbackRateSubscriptions.clear()

        Timber.d(StringLookup.lookup(8856), id, result)
        // A silent finish skips the subclass notification but still reaches onFinished below with
        // the silent flag.
        if (!silent) {
            if (historical)
                notifyTransmissionHistoricalFinished(result)
            else
                notifyTransmissionFinished(result)
        }

        onFinished(FileTransmissionResult(result, silent))
    }

    protected open fun onFinished(result: FileTransmissionResult) {
        Timber.d(StringLookup.lookup(8870), result)
    }

    private fun onProgressChanged(event: FileTransmissionProgressChangedEvent) {
        Timber.d(StringLookup.lookup(8852), event)

        interactionEventAggregator.publish(event)
    }

    /**
     * Only Success and ErrorFromAntivirusChecker lead anywhere; any other result schedules no
     * further chunk from here.
     */
    protected fun onTransmitChunkCompleted(
        transmittedBytes: Int, uploadFileChunkResponse: UploadFileChunkResponse, historical: Boolean
    ) {
        Timber.d(
            StringLookup.lookup(8872),
            uploadFileChunkResponse,
            historical
        )

        val result = uploadFileChunkResponse.result

        if (result === UploadFileChunkResult.Success) {
            onTransmitChunkCompleted(transmittedBytes, historical)
        } else if (result === UploadFileChunkResult.ErrorFromAntivirusChecker) {
            // Publishes an event without finishing or scheduling, so running stays true and this
            // path posts no next chunk.
            onTransmitChunkAntivirusCancel(transmittedBytes)
        }
    }

    protected fun onTransmitChunkCompleted(transmittedBytes: Int, historical: Boolean) {
        Timber.d(
            StringLookup.lookup(8873),
            id,
            transmittedBytes,
            offset
        )

        // A cancel or finish between send and callback leaves running false, so the late result is
        // ignored and offset stays unchanged.
        synchronized(syncRoot) {
            if (!running)
                return
        }

        errorCounter = 0
        offset += transmittedBytes
        // Widened to Long so that offset times 100 cannot overflow Int on large files. Integer
        // division truncates: 1500 of 4000 bytes gives 37.
        val percentage = ((offset.toLong() * 100) / fileTransmissionInfo.size).toInt()
        // A progress event goes out only when the whole percentage changes, not for every chunk.
        if (percentage != currentProgress) {
            currentProgress = percentage
            onProgressChanged(FileTransmissionProgressChangedEvent(this.transmissionId, currentProgress))
        }

        // Finishing requires offset to equal size exactly.
        if (offset == fileTransmissionInfo.size) {
            publishFinished(FileTransmissionFinishedResult.Success, historical)
        } else if (historical) {
            transmitChunkHistorical()
        } else {
            transmitChunk()
        }
    }

    private fun onTransmitChunkAntivirusCancel(transmittedBytes: Int) {
        Timber.d(
            StringLookup.lookup(8853),
            id,
            transmittedBytes,
            offset
        )
        interactionEventAggregator.publish(ErrorFromAntivirusCheckerEvent())
    }

    /**
     * With a threshold of 3, failures one to three retry on the regular path and the fourth
     * consecutive one finishes with Error. The return value is always true.
     */
    fun onTransmitChunkError(exception: Exception): Boolean {
        errorCounter++
        Timber.w(
            exception,
            StringLookup.lookup(8874),
            id,
            errorCounter,
            errorThreshold
        )

        if (errorCounter > errorThreshold) {
            Timber.e(
                exception,
                StringLookup.lookup(8875),
                id,
                errorCounter,
                errorThreshold
            )

            publishFinished(FileTransmissionFinishedResult.Error, false)
        } else {
            transmitChunk()
        }

        return true
    }

    /**
     * Counts failures the same way as onTransmitChunkError, but retries and finishes on the
     * historical path.
     */
    protected fun onTransmitChunkHistoricalError(exception: Exception): Boolean {
        errorCounter++
        Timber.e(exception, StringLookup.lookup(8876), id, errorCounter)

        if (errorCounter > errorThreshold) {
            Timber.e(
                exception,
                StringLookup.lookup(8877),
                id,
                errorCounter
            )

            publishFinished(FileTransmissionFinishedResult.Error, true)
        } else {
            transmitChunkHistorical()
        }

        return true
    }

    init {
        // The two runnables are created once and reposted for every chunk.
        this.transmissionHandler = Handler()
        this.transmissionRunnable = Runnable {
            transmitChunkImpl()
        }
        this.historicalTransmitionRunnable = Runnable {
            transmitChunkHistoricalImpl()
        }
        this.id = UUID.randomUUID()
        this.syncRoot = Object()

        this.minimumIntervalMs = fileTransmissionConfiguration.fileTransmissionMinimumIntervalMs
        this.errorThreshold = fileTransmissionConfiguration.fileTransmissionErrorThreshold

        Timber.d(
            StringLookup.lookup(8840),
            this.fileTransmissionInfo,
            this.transmissionSpeed,
            id,
            minimumIntervalMs,
            errorThreshold
        )

        // Subscriptions are disposed once the transmission finishes; until then playback rate
        // events keep adjusting the shared speed object.
        val lowRateSubscription = playbackRateEventsProvider.lowAudioVideoPlaybackRateEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: LowAudioVideoPlaybackRateEvent ->
                Timber.d(StringLookup.lookup(8842), event)
                // Runs on the main thread because of observeOn, and has no effect when
                // transmissionSpeed is null.
                reduceChunkSize()
            }

        val goodRateSubscription = playbackRateEventsProvider.goodAudioVideoPlaybackRateEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: GoodAudioVideoPlaybackRateEvent ->
                Timber.d(StringLookup.lookup(8844), event)
                increaseChunkSize()
            }

        playbackRateSubscriptions.addAll(lowRateSubscription, goodRateSubscription)
    }

    private fun increaseChunkSize() {
        Timber.d(StringLookup.lookup(8849), transmissionSpeed?.chunkSize)

        // With no speed object this yields null and nothing changes.
        val increased = transmissionSpeed?.increaseIfPossible()

        Timber.d(StringLookup.lookup(8850), increased, transmissionSpeed?.chunkSize)
    }

    private fun reduceChunkSize() {
        Timber.d(StringLookup.lookup(8857), transmissionSpeed?.chunkSize)

        val reduced = transmissionSpeed?.reduceIfPossible()

        Timber.d(StringLookup.lookup(8858), reduced, transmissionSpeed?.chunkSize)
    }

    protected abstract fun notifyTransmissionFinished(result: FileTransmissionFinishedResult)

    protected abstract fun notifyTransmissionHistoricalFinished(result: FileTransmissionFinishedResult)

    /**
     * Used only for logging. Example: offset 3000, chunk 1000 and size 4000 give 100, and offset
     * 3500 also gives 100 because of the cap.
     */
    private fun getCurrentStateDescription(): String {
        val loadPercentage = "[" + transmissionPercentage.toDouble() + StringLookup.lookup(8845)

        return String.format(
            StringLookup.lookup(8846),
            fileInfo.name, fileTransmissionInfo.extension, fileTransmissionInfo.fileId, offset, chunkSize, fileTransmissionInfo.size, loadPercentage
        )
    }

    /**
     * Only sets the flag, so a chunk already posted still runs. The next scheduling attempt is
     * what halts the chain and records haltedByPause.
     */
    override fun pause() {
        Timber.d(StringLookup.lookup(8878))
        isPaused = true
    }

    /**
     * Halts scheduling without publishing a finish. isRunning turns false, but running stays true,
     * so a later startTransmission throws.
     */
    override fun stop() {
        Timber.d(StringLookup.lookup(8885))
        isStopped = true
    }

    override fun startTransmission() {
        // A new id is set only after the running check, so a rejected second start keeps the id
        // used in progress events.
        Timber.d(StringLookup.lookup(8882), currentTransmissionId, id, syncRoot, running)

        synchronized(syncRoot) {
            if (running) {
                throw IllegalStateException(String.format(StringLookup.lookup(8883), id, javaClass.simpleName))
            }

            this.running = true
            currentTransmissionId = UUID.randomUUID()
        }

        initTransmission()
    }

    override fun resume() {
        Timber.d(StringLookup.lookup(8879))
        // Restarts scheduling, only if the pause held back a chunk, without the running check done
        // by startTransmission; transmitChunk still refuses if running is false. The flags change
        // under syncRoot, so a chunk held back at the same moment is not missed.
        val restart = synchronized(syncRoot) {
            isPaused = false
            haltedByPause.also { haltedByPause = false }
        }
        if (restart) {
            initTransmission()
        }
    }

    /**
     * Records that scheduling stopped because of the pause, under the same lock as resume. Either
     * resume sees the flag and restarts, or this check sees that the pause was already lifted.
     */
    private fun holdBackIfPaused(): Boolean = synchronized(syncRoot) {
        if (isPaused) haltedByPause = true
        isPaused
    }

    private fun initTransmission() {
        Timber.d(StringLookup.lookup(8851), _isFileHistorical)

        // Read on every start and on each resume that restarts; the chosen path then keeps itself
        // going through its own callbacks.
        if (_isFileHistorical) {
            transmitChunkHistorical()
        } else {
            transmitChunk()
        }
    }

    override fun cancel(silent: Boolean) {
        Timber.d(StringLookup.lookup(8868), silent)

        // running is cleared first, so a callback arriving now is dropped by the running check in
        // onTransmitChunkCompleted.
        synchronized(syncRoot) {
            this.running = false
        }

        isCanceled = true

        // Always reports on the non-historical path, even for a historical transmission.
        publishFinished(silent, FileTransmissionFinishedResult.Cancelled, false)
    }

    protected abstract fun transmitChunkImpl()

    protected abstract fun transmitChunkHistoricalImpl()

    private fun transmitChunk() {
        Timber.d(StringLookup.lookup(8860),
            currentTransmissionId, id, syncRoot, running, isStopped, isCanceled)

        // holdBackIfPaused is evaluated first, so haltedByPause is recorded even when stop or
        // cancel also apply.
        if (holdBackIfPaused() || isStopped || isCanceled) {
            Timber.w(
                StringLookup.lookup(8863),
                running,
                isStopped,
                isCanceled
            )
            return
        }

        synchronized(syncRoot) {
            if (!running) {
                Timber.e(
                    StringLookup.lookup(8861),
                    running,
                    isPaused,
                    isStopped,
                    isCanceled
                )
                return
            }
        }

        Timber.d(StringLookup.lookup(8862), id, getCurrentStateDescription())

        // The delay spaces chunk sends at least minimumIntervalMs after each scheduling call.
        transmissionHandler.postDelayed(transmissionRunnable, this.minimumIntervalMs.toLong())
    }

    private fun transmitChunkHistorical() {
        Timber.d(StringLookup.lookup(8864),
            currentTransmissionId, id, syncRoot, running, isStopped, isCanceled)

        if (holdBackIfPaused() || isStopped || isCanceled) {
            Timber.e(
                StringLookup.lookup(8867),
                running,
                isPaused,
                isStopped,
                isCanceled
            )
            return
        }

        synchronized(syncRoot) {
            if (!running) {
                Timber.e(
                    StringLookup.lookup(8865),
                    syncRoot,
                    running
                )
                return
            }
        }

        Timber.d(StringLookup.lookup(8866), id, getCurrentStateDescription())

        // Same spacing as transmitChunk, but posts the historical runnable.
        transmissionHandler.postDelayed(historicalTransmitionRunnable, this.minimumIntervalMs.toLong())
    }
}
