/*
 * Declares the contract for a component that queues file downloads from send and upload events,
 * reports progress to registered step listeners, and exposes the files it has saved, keyed by id.
 * Its ContextOfflineCacher type argument is the same HashMap<String, String> type as
 * savedIdFilesPathMap.
 */
package com.zennotor.vcc.shared.business.file.contracts

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.shared.business.ContextOfflineCacher
import com.zennotor.vcc.shared.business.file.OnFileDownloadStepListener
import com.zennotor.vcc.shared.business.file.VccFileTransmitter
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import java.io.File

interface FileDownloadManager : ContextOfflineCacher<HashMap<String, String>> {

    fun addToDownloadQueue(event: SendFileStartedDtoEvent)

    fun addToDownloadQueue(event: UploadFileFinishedEvent)

    /**
     * The overloads above take no force flag; this one lets the caller pass it explicitly.
     */
    fun addToDownloadQueue(event: SendFileStartedDtoEvent, force: Boolean)

    fun addOnFileDownloadStepListener(listener: OnFileDownloadStepListener)

    fun getFile(chatMessageAttachment: ChatMessage): File?

    fun getFileFromServer(chatMessageAttachment: ChatMessage): File?

    fun getFileFromServer(fileId: String): File?

    fun getFileFromServerAsync(file: LiveBankFile)

    fun getSavedFile(fileId: String): File?

    fun clearListeners()

    fun stop()

    fun getSavedFiles(): List<File>

    fun deleteSavedFiles()

    val currentTransfers: List<VccFileTransmitter>
    fun getFileCount(): Int

    fun getFileIdByPath(path: String): String?

    fun hasTransferingFiles(): Boolean

    fun hasFiles(): Boolean

    fun printSavedFiles()

    fun cleanExpiredFiles(): Boolean

    /**
     * Maps file ids to saved paths; it is declared var, so implementations must allow the whole
     * map to be replaced.
     */
    var savedIdFilesPathMap: HashMap<String, String>
}
