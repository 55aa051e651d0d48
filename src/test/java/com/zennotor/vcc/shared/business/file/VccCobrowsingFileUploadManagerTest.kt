/*
 * Runs VccCobrowsingFileUploadManager on a 10-byte file against fakes. A file upload service
 * records each prepare, chunk and finished request and answers at once through its success or
 * error callback. A transmission configuration gives 4-byte chunks and an error threshold of 2. An
 * event aggregator records published events, and an online legitimation service counts photo
 * cancels. The IO scheduler is replaced with trampoline and the main looper is idled after start,
 * and the flags set before start choose which server answers a test sees.
 */
package com.zennotor.vcc.shared.business.file

import android.os.Looper
import com.gartenix.dagger.Lazy
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.MessageInfo
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFileChunkResult
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The customer-file upload manager with its chunk uploader, as LivebankCustomerFileManager starts it, against a file
 * upload service fake that keeps what it is sent and answers as the server would.
 */
@RunWith(RobolectricTestRunner::class)
class VccCobrowsingFileUploadManagerTest {
    /** Each prepare request as it was sent (the uploader writes the server's id into it afterwards). */
    private val prepares = mutableListOf<UploadFilePrepareRequest>()
    /**
     * Chunk requests in the order sent; their offsets show which part of the file went in each
     * one.
     */
    private val chunks = mutableListOf<UploadFileChunkRequest>()
    private val finished = mutableListOf<FileUploadingFinishedRequest>()
    /**
     * Every event published through the aggregator fake, of any type; the tests filter by class.
     */
    private val events = mutableListOf<Any?>()
    private var photoCancels = 0
    private var uploadsFinished = 0
    /**
     * When true, prepare answers through its error callback, so no server id is ever given.
     */
    private var refusePrepare = false
    /**
     * The result that every successful chunk response carries; ErrorFromAntivirusChecker turns the
     * first chunk into a refusal.
     */
    private var chunkResult = UploadFileChunkResult.Success
    /**
     * When true, every chunk call fails through its error callback, so the retries run up to the
     * threshold.
     */
    private var failChunks = false
    /**
     * Pushing an InteractionClosingEvent here is how a test closes the interaction under the
     * manager.
     */
    private val closing = PublishSubject.create<InteractionClosingEvent>()

    @Suppress("UNCHECKED_CAST")
    private val service = fake(IFileUploadService::class.java) { name, a ->
        when (name) {
            "uploadFilePrepare" -> {
                val sent = a[0] as UploadFilePrepareRequest
                // Copies the five fields the tests read instead of keeping the sent object.
                prepares.add(UploadFilePrepareRequest().apply {
                    this.name = sent.name; size = sent.size; uploadFileType = sent.uploadFileType; sendingBack = sent.sendingBack; fileId = sent.fileId
                })
                // On success the server id is "srv-7", which every chunk and the finished request
                // must then carry.
                if (refusePrepare) (a[2] as Action1<Exception>).call(VccApplicationException("refused"))
                else (a[1] as Action1<UploadFilePrepareResponse>).call(UploadFilePrepareResponse().apply { fileId = "srv-7" })
            }
            "uploadFileChunk" -> {
                chunks.add(a[0] as UploadFileChunkRequest)
                if (failChunks) (a[2] as Action1<Exception>).call(VccApplicationException("500"))
                else (a[1] as Action1<UploadFileChunkResponse>).call(UploadFileChunkResponse().apply { result = chunkResult })
            }
            "fileUploadingFinished" -> { finished.add(a[0] as FileUploadingFinishedRequest); (a[1] as Action0).call() }
        }
        null
    }

    /**
     * With a single chunk size of 4, the 10-byte file goes out at offsets 0, 4 and 8; a threshold
     * of 2 allows the first try and two retries.
     */
    private val transmission = fake(IFileTransmissionConfiguration::class.java) { name, _ ->
        when (name) {
            "getFileTransmissionChunkSizes" -> intArrayOf(4)
            "getFileTransmissionErrorThreshold" -> 2
            "getFileTransmissionMinimumIntervalMs" -> 0
            "getFileTransmissionChunkSizeReductionThrottleTimeMs" -> 0
            else -> null
        }
    }

    private lateinit var dir: File
    private lateinit var manager: VccCobrowsingFileUploadManager
    /**
     * Bytes 20 to 29, all different, so a misplaced or repeated byte changes what the chunks add
     * up to.
     */
    private val bytes = ByteArray(10) { (it + 20).toByte() }

    @Before
    fun setUp() {
        // Trampoline runs IO-scheduled work on the calling thread, so the upload moves on during
        // start and the looper idling; tearDown resets the plugins.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Where the manager keeps its local copies; deleted after each test.
        dir = File(RuntimeEnvironment.getApplication().filesDir, "uploads-test")
        manager = VccCobrowsingFileUploadManager(
            Lazy { dir },
            fake(IInteractionEventAggregator::class.java) { name, a -> if (name == "publish") events.add(a[0]); null },
            fake(PlaybackRateEventsProvider::class.java) { _, _ -> Observable.never<Any>() },
            closing,
            service,
            fake(IOnlineLegitimationService::class.java) { name, a ->
                if (name == "cancelOnlineLegitimationPhoto") { photoCancels++; (a[0] as Action0).call() }
                null
            })
        // Counts each time the manager reports an upload as over, whatever the result.
        manager.setUploadFinishedListener(CobrowsingFileUploadFinishedListener { uploadsFinished++ })
    }

    @After
    fun tearDown() {
        dir.deleteRecursively()
        RxJavaPlugins.reset()
    }

    /** Starts an upload the way LivebankCustomerFileManager does (a legitimation-session upload keeps a local copy). */
    private fun start() {
        val info = FileTransmissionInfo().apply {
            // The size matches bytes, and fileId is the client's own id that prepare sends and
            // findByPath gives back.
            name = "photo"; setExtension("jpg"); size = bytes.size; fileId = "customer-file-1"; isSendingBack = true
            source = ChatMessageSource.ClientAttachment
        }
        // The speed is given the same single chunk size of 4 as the configuration.
        manager.start(bytes, UploadFileType.CustomerFile, info, FileTransmissionSpeed(intArrayOf(4)), transmission,
            fake(IInteractionObject::class.java), true)
    }

    /**
     * Idles the main looper twenty times so that work which posts further work still drains.
     */
    private fun runLooper() = repeat(20) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theFileIsPreparedThenSentInChunksUnderTheServersIdThenFinished() {
        start()
        runLooper()

        val prepare = prepares.single()
        assertEquals("photo", prepare.name)
        assertEquals(10, prepare.size)
        assertEquals(UploadFileType.CustomerFile, prepare.uploadFileType)
        assertEquals(true, prepare.sendingBack)
        assertEquals("customer-file-1", prepare.fileId)

        // 10 bytes in 4-byte chunks: 0 to 4, 4 to 8 and 8 to 10.
        assertEquals(listOf(0, 4, 8), chunks.map { it.offset })
        assertTrue(chunks.all { it.fileId == "srv-7" })
        // Joined in order, the chunks give back the original bytes exactly.
        assertArrayEquals(bytes, chunks.flatMap { it.bytes.asList() }.toByteArray())

        val done = finished.single()
        assertEquals("srv-7", done.fileId)
        assertEquals(FileTransmissionFinishedResult.Success, done.result)
        assertEquals(UploadFileType.CustomerFile, done.fileType)
        assertEquals(1, events.filterIsInstance<FileUploadStartedEvent>().size)
        assertEquals(FileTransmissionFinishedResult.Success, events.filterIsInstance<FileUploadFinishedEvent>().single().result)
        assertEquals(1, uploadsFinished)
    }

    @Test
    fun pausingAndResumingBeforeTheFirstChunkIsSentSendsEachChunkOnceAndFinishes() {
        start()
        // Pause and resume both come before the looper runs, so no chunk has gone out yet.
        manager.pause()
        manager.resume()
        runLooper()

        // Each offset appears once: resuming neither resends nor skips a chunk.
        assertEquals(listOf(0, 4, 8), chunks.map { it.offset })
        assertEquals(FileTransmissionFinishedResult.Success, finished.single().result)
        assertEquals(1, uploadsFinished)
    }

    @Test
    fun aLegitimationUploadKeepsALocalCopyThatMapsBackToTheFileId() {
        start()
        runLooper()

        // savedFiles is a single-value Rx source; this upload leaves exactly one copy.
        val copy = manager.savedFiles.blockingGet().single()
        assertArrayEquals(bytes, copy.readBytes())
        // findByPath maps the copy's absolute path back to the client's fileId, not to the
        // server's id.
        assertEquals("customer-file-1", manager.findByPath(copy.absolutePath))
    }

    @Test
    fun aRefusedPrepareSendsNoChunkAndFinishesNothing() {
        refusePrepare = true

        start()
        runLooper()

        // Prepare is tried once, and its refusal stops the upload before any started event, chunk
        // or finished request.
        assertEquals(1, prepares.size)
        assertTrue(chunks.isEmpty())
        assertTrue(finished.isEmpty())
        assertTrue(events.filterIsInstance<FileUploadStartedEvent>().isEmpty())
        assertEquals(0, uploadsFinished)
    }

    @Test
    fun aChunkTheAntivirusRefusesIsReportedAndNothingMoreIsSent() {
        chunkResult = UploadFileChunkResult.ErrorFromAntivirusChecker

        start()
        runLooper()

        // Only the chunk at 0 goes out; the refusal stops the rest.
        assertEquals(listOf(0), chunks.map { it.offset })
        assertEquals(1, events.filterIsInstance<ErrorFromAntivirusCheckerEvent>().size)
        // No finished request goes to the server after an antivirus refusal.
        assertTrue(finished.isEmpty())
    }

    @Test
    fun closingTheInteractionCancelsTheUploadAndTheLegitimationPhoto() {
        start()
        // The close is pushed straight after start, before the looper runs, so the upload is still
        // under way.
        closing.onNext(InteractionClosingEvent(MessageInfo()))
        runLooper()

        val done = finished.single()
        // The server is still told, with the result Cancelled.
        assertEquals(FileTransmissionFinishedResult.Cancelled, done.result)
        assertEquals(FileTransferFailedReason.CANCELLED, events.filterIsInstance<FileUploadFailedEvent>().single().reason)
        assertEquals(1, photoCancels)
        assertEquals(1, uploadsFinished)
        // Some chunks may have gone out before the close, but not all three.
        assertTrue(chunks.size < 3)
    }

    @Test
    fun aChunkThatKeepsFailingEndsTheUploadAsErroredAndTheServerIsTold() {
        failChunks = true

        start()
        runLooper()

        assertEquals(listOf(0, 0, 0), chunks.map { it.offset }) // the first try and two more (threshold 2)
        val done = finished.single()
        // Even a failed upload is finished under the server id from prepare.
        assertEquals("srv-7", done.fileId)
        assertEquals(FileTransmissionFinishedResult.Error, done.result)
        assertEquals(FileTransferFailedReason.ERRORED, events.filterIsInstance<FileUploadFailedEvent>().single().reason)
        // Unlike closing the interaction, an error does not cancel the legitimation photo.
        assertEquals(0, photoCancels)
        assertEquals(1, uploadsFinished)
    }
}
