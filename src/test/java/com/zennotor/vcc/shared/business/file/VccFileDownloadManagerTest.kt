/*
 * Runs VccFileDownloadManager against a fake client operation service that serves slices of the
 * files held in served. The fake can fail a set number of calls first, and it records each chunk
 * request and finished request. Downloads are queued with SendFileStartedDtoEvent, the IO
 * scheduler is trampolined and the main looper is idled until enough FileTransmissionFinishedEvent
 * are seen. The tests check chunk offsets, retries, the error threshold, file naming and the path
 * handed to FilesManager. They also check the chat file list when it is joined through a real
 * InteractionEventAggregator, and the cache kept per user hash.
 */
package com.zennotor.vcc.shared.business.file

import android.os.Looper
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.testing.launchConfiguration
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.GetFileChunkRequest
import com.zennotor.vcc.android.rest.GetFileChunkResponse
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

/**
 * The chat file download manager with its chunk downloader, fed by a client operation service fake that serves the
 * chunks of a file it holds (the SDK's REST proxy can't reach a server here, see the note on serve).
 */
@RunWith(RobolectricTestRunner::class)
class VccFileDownloadManagerTest {
    /**
     * The bytes the fake serves for each file id; download fills it before queuing.
     */
    private val served = mutableMapOf<String, ByteArray>()
    /**
     * Every getFileChunk call as file id and offset, failed calls included.
     */
    private val requests = mutableListOf<Pair<String, Int>>()
    private val finishedSent = mutableListOf<FileSendingFinishedRequest>()
    private val events = mutableListOf<Any?>()
    /**
     * File id to path, as the manager reports it through FilesManager.updateFilePath.
     */
    private val pathsGiven = mutableMapOf<String, String>()
    /**
     * How many of the next chunk calls fail; each failure lowers it by one.
     */
    private var failuresLeft = 0

    /**
     * Serves the asked slice of the file; while failuresLeft > 0 it fails the call as the REST proxy reports a
     * server error (a VccApplicationException with the server's code).
     */
    @Suppress("UNCHECKED_CAST")
    private val service = fake(IClientOperationService::class.java) { name, a ->
        when (name) {
            "getFileChunk" -> {
                val request = a[0] as GetFileChunkRequest
                requests.add(request.fileId to request.offset)
                if (failuresLeft > 0) {
                    failuresLeft--
                    (a[2] as Action1<Exception>).call(VccApplicationException("500"))
                } else {
                    // getValue throws if a file id was never put in served.
                    val file = served.getValue(request.fileId)
                    // The end is clamped so that the last slice can be shorter: for 10 bytes and a
                    // 4-byte request at 8 it is bytes 8 to 10.
                    val end = minOf(file.size, request.offset + request.size)
                    (a[1] as Action1<GetFileChunkResponse>).call(GetFileChunkResponse().apply { bytes = file.copyOfRange(request.offset, end) })
                }
            }
            "fileSendingFinished" -> { finishedSent.add(a[0] as FileSendingFinishedRequest); (a[1] as Action0).call() }
        }
        null
    }

    /**
     * Chunk sizes 2 and 4 are configured, and the requests in these tests step by 4; a threshold
     * of 2 allows the first try and two more.
     */
    private val transmission = fake(IFileTransmissionConfiguration::class.java) { name, _ ->
        when (name) {
            "getFileTransmissionChunkSizes" -> intArrayOf(2, 4)
            "getFileTransmissionErrorThreshold" -> 2
            else -> null
        }
    }

    private lateinit var manager: VccFileDownloadManager

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        manager = manager(
            fake(IInteractionEventAggregator::class.java) { name, a -> if (name == "publish") events.add(a[0]); null },
            fake(PlaybackRateEventsProvider::class.java) { _, _ -> Observable.never<Any>() },
            fake(FilesManager::class.java) { name, a -> if (name == "updateFilePath") pathsGiven[a[0] as String] = a[1] as String; null })
    }

    /**
     * Builds a manager around the given aggregator, playback provider and FilesManager; the user
     * hash goes into the launch configuration, which the cache test varies.
     */
    private fun manager(aggregator: IInteractionEventAggregator, playback: PlaybackRateEventsProvider, files: FilesManager,
                        user: String = "user-1"): VccFileDownloadManager {
        val config = InteractionConfig(launchConfiguration(userHash = user))
        return VccFileDownloadManager(
            RuntimeEnvironment.getApplication(),
            aggregator,
            fake(IClientApplicationConfigurationProvider::class.java) { name, _ -> if (name == "getFileTransmissionConfiguration") transmission else null },
            service,
            fake(ChatComponent::class.java),
            config,
            Observable.never(),
            Observable.never(),
            playback,
            files,
            fake(ICustomerFileDownloadService::class.java))
    }

    @After
    fun tearDown() {
        // Removes the files this manager wrote, so the next test starts with none saved.
        manager.deleteSavedFiles()
        RxJavaPlugins.reset()
    }

    private fun download(fileId: String, name: String, bytes: ByteArray, manager: VccFileDownloadManager = this.manager) {
        served[fileId] = bytes
        val dto = SendFileStartedDTO().apply {
            // The size comes from the served bytes so it matches what the fake hands out.
            this.fileId = fileId; this.name = name; fullName = name; extension = "pdf"; size = bytes.size; sendDate = Date(1000L)
        }
        // Queues the download through the event the manager takes when a file is offered.
        manager.addToDownloadQueue(SendFileStartedDtoEvent(dto))
    }

    /** Runs the main looper (chunk timer, coroutine start) until [count] transfers have finished. */
    private fun runUntilFinished(count: Int) {
        // Checks before each of up to 100 idle passes, then fails with the events seen so far.
        repeat(100) {
            if (events.filterIsInstance<FileTransmissionFinishedEvent>().size >= count) return
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("transfers not finished: $events")
    }

    @Test
    fun aDownloadFetchesTheFileInChunksAndWritesTheServedBytes() {
        val bytes = ByteArray(10) { (it * 7 + 1).toByte() }

        download("file-1", "report", bytes)
        runUntilFinished(1)

        // 10 bytes at 4 per request: offsets 0, 4 and 8.
        assertEquals(listOf("file-1" to 0, "file-1" to 4, "file-1" to 8), requests)
        val saved = manager.getSavedFile("file-1")!!
        assertArrayEquals(bytes, saved.readBytes())
        // The saved path maps back to the file id, and the same path was handed to FilesManager.
        assertEquals("file-1", manager.getFileIdByPath(saved.path))
        assertEquals(saved.path, pathsGiven["file-1"])
        // The server is told of success once, for file-1.
        assertEquals(FileTransmissionFinishedResult.Success, finishedSent.single().result)
        assertEquals("file-1", finishedSent.single().fileId)
        assertEquals(FileTransmissionFinishedResult.Success, events.filterIsInstance<FileDownloadFinishedEvent>().single().result)
    }

    @Test
    fun queuedDownloadsRunOneAfterAnotherAndASecondFileOfTheSameNameIsSavedBesideTheFirst() {
        val first = ByteArray(5) { 1 }
        val second = ByteArray(3) { 2 }

        download("file-1", "report", first)
        download("file-2", "report", second)
        runUntilFinished(2)

        // 5 bytes take two requests, at 0 and 4, and 3 bytes take one; all of file-1's requests
        // come before file-2's, so the queue runs one file at a time.
        assertEquals(listOf("file-1", "file-1", "file-2"), requests.map { it.first })
        val one = manager.getSavedFile("file-1")!!
        val two = manager.getSavedFile("file-2")!!
        assertNotEquals(one, two)
        // The second "report" does not replace the first; its name starts with "report_2".
        assertTrue(two.name, two.name.startsWith("report_2"))
        assertArrayEquals(first, one.readBytes())
        assertArrayEquals(second, two.readBytes())
    }

    @Test
    fun aFailedChunkIsAskedForAgainAtTheSameOffset() {
        failuresLeft = 2

        download("file-1", "report", ByteArray(6) { 3 })
        runUntilFinished(1)

        // Offset 0 fails twice and succeeds on the third try, then the request at 4 finishes the
        // 6-byte file.
        assertEquals(listOf(0, 0, 0, 4), requests.map { it.second })
        assertArrayEquals(ByteArray(6) { 3 }, manager.getSavedFile("file-1")!!.readBytes())
    }

    @Test
    fun errorsPastTheThresholdEndTheDownloadAsErroredWithNothingSaved() {
        failuresLeft = 100

        download("file-1", "report", ByteArray(6) { 3 })
        runUntilFinished(1)

        assertEquals(3, requests.size) // the first try and two more (threshold 2)
        assertEquals(FileTransmissionFinishedResult.Error, finishedSent.single().result)
        val failed = events.filterIsInstance<FileDownloadFailedEvent>().single()
        assertEquals(FileTransferFailedReason.ERRORED, failed.reason)
        // The failed event names the file through its transfer event's id.
        assertEquals("file-1", failed.fileTransferEvent!!.id)
        // After the error, neither a saved file nor a path handed to FilesManager remains.
        assertTrue(manager.getSavedFiles().isEmpty())
        assertTrue(pathsGiven.isEmpty())
    }

    @Test
    fun theChatsFileListFollowsTheDownloadFromQueuedToFinished() {
        // As the SDK joins them: one event aggregator between the download manager, the files receiving
        // component and the file list.
        val aggregator = InteractionEventAggregator()
        // lateinit because the FilesManager given to the download manager forwards to files, which
        // is built after it.
        lateinit var files: LiveBankFilesManager
        val seen = mutableListOf<String>()
        // The aggregator serves as both aggregator and playback provider; updateFilePath goes on
        // to the file list, and every other FilesManager call goes to a fake.
        val joined = manager(aggregator, aggregator, object : FilesManager by fake(FilesManager::class.java) {
            override fun updateFilePath(fileTransmissionInfo: String, filePath: String) = files.updateFilePath(fileTransmissionInfo, filePath)
        })
        files = LiveBankFilesManager(LiveBankFilesReceivingComponent(aggregator), fake(FilesSendingComponent::class.java),
            Observable.never(), fake(ICustomerFileDownloadService::class.java), fake(ITimeProvider::class.java))
        files.attachFilesTransferListener(object : FilesManager.FileTransferListener {
            // Records the class name of each listed file on every update, so seen shows the states
            // the file passes through.
            override fun notifyFilesUpdated() { files.getFiles().forEach { seen.add(it.javaClass.simpleName) } }
            override fun notifyFileProgress(fileId: String) { seen.add("progress") }
        })
        // runUntilFinished counts what is in events, which the real aggregator does not fill; this
        // subscription copies finished events into it.
        aggregator.fileTransmissionFinishedEventStream.subscribe { events.add(it) }

        download("file-1", "report", ByteArray(10) { 5 }, joined)
        runUntilFinished(1)
        // One more idle lets updates posted after the finished event reach the list.
        shadowOf(Looper.getMainLooper()).idle()

        // The first update lists the file as InQueue, before any progress is reported.
        assertEquals("InQueue", seen.first())
        assertTrue(seen.toString(), seen.contains("progress"))
        val listed = files.getDownloadedFiles().single()
        // After the finish, the list holds the file as Finished, with the name and size from the
        // offer.
        assertTrue(listed is LiveBankFile.Finished)
        assertEquals("file-1", listed.fileId)
        assertEquals("report", listed.fileName)
        assertEquals(10, listed.size)
        // The joined manager wrote its own file, and tearDown clears only the default manager's
        // files.
        joined.deleteSavedFiles()
    }

    @Test
    fun savedDownloadsAreFoundAgainFromTheCacheOfTheSameUserOnly() {
        download("file-1", "report", ByteArray(4) { 9 })
        runUntilFinished(1)
        val context = RuntimeEnvironment.getApplication()
        // persistToCache gives true here, after one file has been saved.
        assertTrue(manager.persistToCache(context))
        val inert = fake(IInteractionEventAggregator::class.java)
        val never = fake(PlaybackRateEventsProvider::class.java) { _, _ -> Observable.never<Any>() }

        val sameUser = manager(inert, never, fake(FilesManager::class.java))
        assertEquals(null, sameUser.getSavedFile("file-1")) // a file on disk counts only once its id is known
        // Reading the cache under the same user hash restores the mapping from id to file.
        sameUser.fetchFromCache(context)
        assertArrayEquals(ByteArray(4) { 9 }, sameUser.getSavedFile("file-1")!!.readBytes())

        val otherUser = manager(inert, never, fake(FilesManager::class.java), user = "user-2")
        // A manager under another user hash finds nothing for file-1 in the cache.
        otherUser.fetchFromCache(context)
        assertEquals(null, otherUser.getSavedFile("file-1"))
    }
}
