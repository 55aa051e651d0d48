/*
 * Tests the chat file list of LiveBankFilesManager. History pages come from a fake customer file
 * download service that records each request and answers at once from a queue of prepared pages. A
 * fake clock supplies now and the length of a year. getAdditionalHistoryFiles is called
 * repeatedly, and the tests check what each request asked for, when paging stops and how history
 * items turn into listed files.
 */
package com.zennotor.vcc.shared.business.file

import com.gartenix.reactivex.Observable
import com.zennotor.util.Action1
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.rest.ChatHistoryItemRole
import com.zennotor.vcc.android.rest.FileHistoryItemDto
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The chat's file list: history pages asked of the customer file download service, oldest first. */
@RunWith(RobolectricTestRunner::class)
class LiveBankFilesManagerTest {
    private val asked = mutableListOf<GetHistoryFileListRequest>()
    /**
     * Each getHistoryFilesList call takes the next page off the front; with the queue empty
     * removeFirst throws, so each test queues exactly the pages it expects to be asked for.
     */
    private val pages = ArrayDeque<Array<FileHistoryItemDto>>()

    /** Answers each list request with the next page. */
    @Suppress("UNCHECKED_CAST")
    private val service = fake(ICustomerFileDownloadService::class.java) { name, a ->
        if (name == "getHistoryFilesList") {
            // Kept so the tests can check the from date and amount of each page request.
            asked.add(a[0] as GetHistoryFileListRequest)
            (a[1] as Action1<GetHistoryFileListResponse>).call(GetHistoryFileListResponse().apply { historyFiles = pages.removeFirst() })
        }
        null
    }

    /**
     * Fixed time returned by getTimeInMillis; year, 365 days or 31,536,000,000 ms, is returned by
     * getYearInMillis.
     */
    private val now = 1_700_000_000_000L
    private val year = 365L * 24 * 3600 * 1000
    private val manager = LiveBankFilesManager(
        fake(FilesReceivingComponent::class.java), fake(FilesSendingComponent::class.java), Observable.never(), service,
        fake(ITimeProvider::class.java) { name, _ -> when (name) { "getTimeInMillis" -> now; "getYearInMillis" -> year; else -> null } })

    private fun item(id: String, fileName: String, role: ChatHistoryItemRole, sent: Long, expired: Boolean = false) = FileHistoryItemDto().apply {
        // Every item is 2048 bytes; only id, name, sender role, send time and expiry differ.
        setFileId(id); setFileName(fileName); setFileSenderRole(role); setFileSizeBytes(2048); setIsExpired(expired); setSendTime(Date(sent))
    }

    @Test
    fun historyIsPagedBackFromTheOldestFileUntilAShortPage() {
        pages.add(arrayOf(item("a", "contract.final.pdf", ChatHistoryItemRole.Agent, 500L), item("b", "id-card.png", ChatHistoryItemRole.Customer, 400L)))
        pages.add(arrayOf(item("c", "notes", ChatHistoryItemRole.Agent, 300L)))

        // The first page came back full, 2 of 2, so false: more history may exist. The second held
        // 1 of 2, a short page, so true. The third call also gives true without a new request.
        assertFalse(manager.getAdditionalHistoryFiles(2).blockingGet())
        assertTrue(manager.getAdditionalHistoryFiles(2).blockingGet())
        assertTrue(manager.getAdditionalHistoryFiles(2).blockingGet())

        assertEquals(2, asked.size) // nothing more is asked once a page came back short
        assertEquals(Date(now + year), asked[0].from) // the first page from a year ahead of now
        assertEquals(Date(400L), asked[1].from) // the next from the oldest file listed
        assertEquals(2, asked[1].amount)

        val files = manager.getFiles()
        assertEquals(listOf("a", "b", "c"), files.map { it.fileId })
        assertTrue(files.all { it is LiveBankFile.Historical && it.isFileHistorical })
        // The name is split at its last dot: "contract.final.pdf" gives "contract.final" and
        // "pdf".
        assertEquals("contract.final" to "pdf", files[0].fileName to files[0].extension)
        // Files from the agent list as DOWNLOAD, files from the customer as UPLOAD.
        assertEquals(listOf(LiveBankFile.Type.DOWNLOAD, LiveBankFile.Type.UPLOAD, LiveBankFile.Type.DOWNLOAD), files.map { it.type })
    }

    @Test
    fun anExpiredFileEndsTheHistoryAndWhatFollowsItIsNotListed() {
        pages.add(arrayOf(item("a", "a.pdf", ChatHistoryItemRole.Agent, 500L),
            item("old", "old.pdf", ChatHistoryItemRole.Agent, 400L, expired = true),
            item("older", "older.pdf", ChatHistoryItemRole.Agent, 300L)))

        // The page is full, 3 of 3, yet the call gives true because the expired item ends the
        // history.
        assertTrue(manager.getAdditionalHistoryFiles(3).blockingGet())

        // Only "a", which comes before the expired item in the page, is listed; neither "old" nor
        // "older" is.
        assertEquals(listOf("a"), manager.getFiles().map { it.fileId })
        assertTrue(manager.getAdditionalHistoryFiles(3).blockingGet())
        assertEquals(1, asked.size)
    }
}
