/*
 * fake builds an interface implementation from a lambda that receives the method name and
 * arguments. The service fake answers prepare with a file id, records every chunk, answers each
 * chunk with success or with an antivirus refusal when its offset equals refuseOffset, and records
 * the finish before calling its callback. The configuration fake offers chunk sizes of 50 and 100
 * and a zero minimum interval. RxJava's io and computation schedulers are swapped for trampoline
 * in setUp, so an upload runs to its end on the test thread before blockingGet or test returns,
 * and reset restores them afterwards.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFileChunkResult
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chunked uploader: a file goes up in chunks of the configured size, then is finished once; a refused chunk ends it. */
@RunWith(RobolectricTestRunner::class)
class LivebankFileUploaderTest {
    /**
     * Every chunk request in the order it was sent.
     */
    private val chunks = mutableListOf<UploadFileChunkRequest>()
    /**
     * Every finish request; the tests expect at most one.
     */
    private val finished = mutableListOf<FileUploadingFinishedRequest>()
    /**
     * Chunk offsets start at 0, so -1 refuses nothing unless a test sets it.
     */
    private var refuseOffset = -1

    /** The file service: hands out a file id, keeps the chunks it is sent, refuses the one at refuseOffset. */
    @Suppress("UNCHECKED_CAST")
    private val service = fake<IFileUploadService> { name, args ->
        when (name) {
            "uploadFilePrepare" -> (args[1] as Action1<UploadFilePrepareResponse>).call(UploadFilePrepareResponse().apply { fileId = "file-9" })
            "uploadFileChunk" -> {
                val chunk = args[0] as UploadFileChunkRequest
                chunks.add(chunk)
                (args[1] as Action1<UploadFileChunkResponse>).call(UploadFileChunkResponse().apply {
                    // Only the chunk starting at refuseOffset is refused; every other chunk
                    // succeeds.
                    result = if (chunk.offset == refuseOffset) UploadFileChunkResult.ErrorFromAntivirusChecker else UploadFileChunkResult.Success
                })
            }
            "fileUploadingFinished" -> { finished.add(args[0] as FileUploadingFinishedRequest); (args[1] as Action0).call() }
        }
        // Every method returns nothing; results travel only through the callbacks.
        null
    }

    /**
     * Any other configuration call returns null.
     */
    private val config = fake<IFileTransmissionConfiguration> { name, _ ->
        when (name) {
            "getFileTransmissionChunkSizes" -> intArrayOf(50, 100)
            "getFileTransmissionMinimumIntervalMs" -> 0
            else -> null
        }
    }

    /**
     * 250 bytes that take the values 0, 1, 2, … in order, so the reassembled chunks can be
     * compared byte for byte with the original file.
     */
    private val file = UploadFileModel(ByteArray(250) { it.toByte() }, "photo", "jpg", UploadFileType.OnlineLegitimation)

    @Before
    fun setUp() {
        // Trampoline runs the scheduled work immediately on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theFileGoesUpInChunksOfTheLargestSizeThenIsFinishedOnce() {
        // toList gathers every progress emission into one list.
        val progress = LivebankFileUploader(config, FileUploadServiceWrapper(service)).upload(file).toList().blockingGet()

        // With a largest chunk size of 100, 250 bytes go up at offsets 0, 100 and 200.
        assertEquals(listOf(0, 100, 200), chunks.map { it.offset })
        // The last chunk carries only the remaining 50 bytes.
        assertEquals(listOf(100, 100, 50), chunks.map { it.bytes.size })
        assertArrayEquals(file.fileBytes, chunks.flatMap { it.bytes.asList() }.toByteArray())
        // Progress after each chunk: 100/250 = 40%, 200/250 = 80%, and 250/250 = 100%.
        assertEquals(listOf(40f, 80f, 100f), progress.map { it.uploadPercent })
        // single() also checks that the file was finished exactly once, with the id from prepare.
        assertEquals("file-9", finished.single().fileId)
    }

    @Test
    fun aFileWithAnOrdinaryExtensionIsUploadedAndFinished() {
        // A 10-byte file fits in one chunk.
        val pdf = UploadFileModel(ByteArray(10) { it.toByte() }, "letter", "pdf", UploadFileType.OnlineLegitimation)

        // Because of trampoline, the upload has completed by the time test() returns.
        LivebankFileUploader(config, FileUploadServiceWrapper(service)).upload(pdf).test().assertComplete()

        assertEquals("file-9", finished.single().fileId)
    }

    @Test
    fun aRefusedChunkEndsTheUploadUnfinished() {
        // The second chunk, the one at offset 100, is refused.
        refuseOffset = 100

        val result = LivebankFileUploader(config, FileUploadServiceWrapper(service)).upload(file).test()

        // The refusal reaches the subscriber as an IllegalStateException.
        result.assertError(IllegalStateException::class.java)
        // No chunk is sent after the refused one.
        assertEquals(listOf(0, 100), chunks.map { it.offset })
        // A refused upload is never finished.
        assertTrue(finished.isEmpty())
    }
}
