/*
 * Downloads chat files one at a time from a queue and stores them in a folder under the app's
 * internal files directory. Requests from chat attachments, LiveBankFile entries and
 * upload-finished events become SendFileStartedDtoEvent objects wrapped in a MyVccFileDownloader.
 * addToDownloadQueue skips repeats among queued send-back files and starts the next transfer when
 * none is running. When a transfer ends, a successful download is saved and its path and id are
 * recorded in two maps and passed to FilesManager; then the result is published and the next file
 * starts. The path-to-id map can be stored in, and restored from, SharedPreferences named after a
 * user hash.
 */
package com.zennotor.vcc.shared.business.file

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.mapToFileTransferEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import strings.StringLookup

private const val ENABLE_AUTO_DOWNLOAD_FILES = false

@Singleton
class VccFileDownloadManager @Inject constructor(private val context: Context, private val interactionEventAggregator: IInteractionEventAggregator, private val clientConfigurationProvider: IClientApplicationConfigurationProvider, private val clientOperationService: IClientOperationService, private val chatComponent: ChatComponent, private val interactionConfig: InteractionConfig, addToDownloadQueueSendFileStartedDTOStream: Observable<SendFileStartedDtoEvent>, addToDownloadQueueUploadFileFinishedEventStream: Observable<UploadFileFinishedEvent>, private val playbackRateEventsProvider: PlaybackRateEventsProvider, private val filesManager: FilesManager, private val customerFileDownloadService: ICustomerFileDownloadService) : FileDownloadManager {
    /**
     * Non-null only while a download runs. The single-transfer rule depends on
     * startDownloadingNextFile returning early while this is set and on onFinished clearing it.
     */
    internal var currentTransfer: VccFileDownloader? = null
    private val transferQueue = ArrayDeque<VccFileDownloader>()
    private var isStopped: Boolean = false
    /**
     * Maps saved path to file id; this is the only map persisted and restored. savedIdFilesPathMap
     * holds the same pairs the other way round, but only finished downloads fill it.
     */
    private var savedFilesPathIdMap: HashMap<String, String> = HashMap()
    override var savedIdFilesPathMap: HashMap<String, String> = HashMap()
    /**
     * Created from the configured chunk sizes on the first addToDownloadQueue call.
     * MyVccFileDownloader reads it with !!, so every path that builds a downloader has to set it
     * first.
     */
    private var fileTransmissionSpeed: FileTransmissionSpeed? = null

    /**
     * These two lookup values are concatenated, in this order, in front of the encoded user hash
     * by buildOfflineCacheFilename.
     */
    private val OFFLINE_CACHE_FILENAME_BASE: String = StringLookup.get(31312)
    private val OFFLINE_CACHE_SHAREDPREFERENCES_NAME: String = StringLookup.get(31313)

    private val onFileDownloadStepListeners = mutableListOf<OnFileDownloadStepListener>()

    init {
        savedFilesPathIdMap = HashMap()

        printSavedFiles()

        // Both injected streams only lead to publishing a FileDownloadAddedToQueueEvent; neither
        // one puts a downloader into the queue.
        addToDownloadQueueSendFileStartedDTOStream
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it: SendFileStartedDtoEvent -> addToDownloadQueueSendFileStarted(it) }

        addToDownloadQueueUploadFileFinishedEventStream
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    addToDownloadQueueUploadFileFinishedEventStream(it)
                }
    }

    private fun addToDownloadQueueSendFileStarted(dtoEvent: SendFileStartedDtoEvent) {
        Timber.d(StringLookup.get(31314) + dtoEvent)

        startDownloadingOrWaitForPermission(dtoEvent)
    }

    /**
     * The upload-finished event is first converted into the same SendFileStartedDtoEvent shape as
     * the other stream.
     */
    private fun addToDownloadQueueUploadFileFinishedEventStream(it: UploadFileFinishedEvent) {
        Timber.d(StringLookup.get(31315) + it)

        startDownloadingOrWaitForPermission(constructSendFileStartedDTO(it))
    }

    /**
     * Checks both the queued transfers and the running one by file id. A match means the file is
     * already pending, and getFile then returns null.
     */
    private fun checkFileIdInQueue(chatMessageAttachment: ChatMessage): Boolean {
        Timber.d(StringLookup.get(31316), chatMessageAttachment.getId(), chatMessageAttachment.getFileId(), chatMessageAttachment.getFileIdServer())

        for (fileTransmitter in currentTransfers) {
            Timber.d(StringLookup.get(31317), fileTransmitter.transmissionId, fileTransmitter.fileInfo.fileId)

            if (fileTransmitter.fileInfo.fileId == chatMessageAttachment.fileId) {
                Timber.d(StringLookup.get(31318))
                return true
            }
        }

        return false
    }

    /**
     * The message text is used as both fullName and name. The Unix timestamp is in seconds and is
     * multiplied by 1000, so a value of 5 becomes Date(5000).
     */
    private fun constructSendFileStartedDTO(chatMessageAttachment: ChatMessage): SendFileStartedDtoEvent {
        Timber.d(StringLookup.get(31319), chatMessageAttachment)

        val sendFileStartedDTO = SendFileStartedDTO()
        sendFileStartedDTO.fileId = chatMessageAttachment.getFileId()
        sendFileStartedDTO.size = chatMessageAttachment.getFileSize()
        sendFileStartedDTO.extension = chatMessageAttachment.getFileExtension()
        sendFileStartedDTO.fullName = chatMessageAttachment.getText()
        sendFileStartedDTO.name = chatMessageAttachment.getText()
        sendFileStartedDTO.sendDate = Date((chatMessageAttachment.getUnixTimestamp() * 1000L))

        return SendFileStartedDtoEvent(sendFileStartedDTO, source = chatMessageAttachment.source)
    }

    private fun constructSendFileStartedDTO(uploadFileFinishedEvent: UploadFileFinishedEvent): SendFileStartedDtoEvent {
        Timber.d(StringLookup.get(31320), uploadFileFinishedEvent)

        val sendFileStartedDTO = SendFileStartedDTO()
        sendFileStartedDTO.fileId = uploadFileFinishedEvent.prepareDto.fileId
        // Integer division truncates, so 2500 bytes gives a sizeInKb of 2, and anything under 1024
        // bytes gives 0.
        sendFileStartedDTO.sizeInKb = uploadFileFinishedEvent.prepareDto.size.toInt() / 1024
        sendFileStartedDTO.size = uploadFileFinishedEvent.prepareDto.size
        sendFileStartedDTO.extension = uploadFileFinishedEvent.prepareDto.extension
        sendFileStartedDTO.fullName = uploadFileFinishedEvent.prepareDto.name
        sendFileStartedDTO.name = uploadFileFinishedEvent.prepareDto.name
        sendFileStartedDTO.sendDate = Date()
        sendFileStartedDTO.externalId = uploadFileFinishedEvent.finishedDto.externalId

        // Only OwnConsultantFile maps to ConsultantAttachment; every other upload type is treated
        // as a client attachment.
        return SendFileStartedDtoEvent(sendFileStartedDTO, source = if (uploadFileFinishedEvent.prepareDto.uploadFileType == UploadFileType.OwnConsultantFile) ChatMessageSource.ConsultantAttachment else ChatMessageSource.ClientAttachment)
    }

    private fun deleteFiles(files: Array<File>) {
        for (file in files) {
            deleteFile(file)
        }
    }

    /**
     * A null file counts as not deleted, and so does a failed delete; both give false.
     */
    private fun deleteFile(file: File?): Boolean {
        return file?.delete() ?: false
    }

    private fun findChatMessagebyFileId(fileId: String): ChatMessage? {
        return chatComponent.chatMessages.firstOrNull { it.fileId == fileId }
    }

    /**
     * Resolves the subfolder and creates it if needed on every call, so callers never see a
     * missing folder.
     */
    private fun getDownloadDirectory(): File {
        val directory = context.filesDir

        val downloadFolder = File(directory, StringLookup.get(31322))
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs()
        }

        return downloadFolder
    }

    private fun notifyListeners(callback: (OnFileDownloadStepListener) -> Unit) {
        onFileDownloadStepListeners.forEach { callback(it) }
    }

    /**
     * The sender id comes from the callback metadata when there is any; otherwise null is passed
     * to the mapping.
     */
    private fun publishFileDownloadAddedToQueueEvent(dtoEvent: SendFileStartedDtoEvent) {
        interactionEventAggregator.publish(FileDownloadAddedToQueueEvent(dtoEvent.mapToFileTransferEvent(dtoEvent.callbackMetaData?.senderPublicId)))
    }

    /**
     * The name is built from fileInfo.name, the suffix and fileInfo.extension. If its canonical
     * path leaves the download folder (a name such as "../x", for example), the loop stops at once
     * and null is returned.
     */
    private fun saveFile(fileInfo: FileTransmissionInfo, fileData: ByteArray): String? {
        Timber.d(StringLookup.get(31323) + fileInfo.fileId)

        var i = 1
        var savedFilePath: String? = null

        // Numbered suffixes are tried until a file name that does not exist yet is found
        while (true) {
            val suffix = if (i > 1) "_$i" else StringLookup.get(31324)
            savedFilePath = null
            try {
                val downloadDirectory = getDownloadDirectory()
                val file = File(downloadDirectory, fileInfo.name + suffix + fileInfo.extension)
                if (!isInsideDirectory(downloadDirectory, file)) {
                    Timber.e(StringLookup.get(31325))
                    break
                }
                // The path is recorded before the existence check, so when the loop ends it holds
                // the name that was actually written. If the write itself throws, it is set back
                // to null.
                savedFilePath = file.path
                i += 1
                if (file.exists()) {
                    continue
                }
                try {
                    FileOutputStream(file).use { os -> os.write(fileData) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    savedFilePath = null
                }
            } catch (e: Exception) {
                Timber.e(e, StringLookup.get(31325))
            }
            // This break runs after a write attempt or after an exception, so the loop only
            // repeats through the continue when a name is taken.
            break
        }

        // With no usable path, null is returned, so callers record nothing as saved.
        return savedFilePath ?: run {
            Timber.d(StringLookup.get(31326) + StringLookup.get(31324) + "]")

            null
        }
    }

    /**
     * The trailing separator keeps a sibling such as ".../downloads2/x" from passing the check for
     * ".../downloads".
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    /**
     * Does nothing while a transfer runs; an empty queue leaves currentTransfer null.
     * startTransmission runs in a coroutine on the main dispatcher, so it runs after this method
     * has returned and reads currentTransfer again at that point.
     */
    private fun startDownloadingNextFile() {
        if (currentTransfer != null) return

        currentTransfer = transferQueue.poll()
        currentTransfer?.let {
            GlobalScope.launch(Dispatchers.Main) {
                currentTransfer!!.startTransmission()
                notifyListeners {
                    it.onStartDownloadingNextFile(currentTransfer!!)
                    Timber.d(StringLookup.get(33680))
                }
            }
        }
    }

    /**
     * Only publishes the queued event; no downloader is created here.
     */
    private fun startDownloadingOrWaitForPermission(sendFileStartedDTO: SendFileStartedDtoEvent) {
        Timber.d(StringLookup.get(31327) + sendFileStartedDTO)

        publishFileDownloadAddedToQueueEvent(sendFileStartedDTO)
    }

    override fun addOnFileDownloadStepListener(listener: OnFileDownloadStepListener) {
        onFileDownloadStepListeners.add(listener)
    }

    /**
     * A historical download goes through the same queue, but its downloader is marked historical
     * before it is queued.
     */
    override fun addToDownloadQueue(sendFileStartedDTO: SendFileStartedDtoEvent, isHistorical: Boolean) {
        Timber.d(StringLookup.get(31332), sendFileStartedDTO, isHistorical)

        if (!isHistorical) {
            addToDownloadQueue(sendFileStartedDTO)
        } else {
            if (fileTransmissionSpeed == null) {
                fileTransmissionSpeed = FileTransmissionSpeed(clientConfigurationProvider.fileTransmissionConfiguration.fileTransmissionChunkSizes)
            }
            val vccFileDownloader = MyVccFileDownloader(sendFileStartedDTO)
            vccFileDownloader.setFileIsHistorical()
            addToDownloadQueue(vccFileDownloader, sendFileStartedDTO)
        }
    }

    override fun addToDownloadQueue(sendFileStartedDTO: SendFileStartedDtoEvent) {
        Timber.d(StringLookup.get(31330), sendFileStartedDTO)

        if (fileTransmissionSpeed == null) {
            fileTransmissionSpeed = FileTransmissionSpeed(clientConfigurationProvider.fileTransmissionConfiguration.fileTransmissionChunkSizes)
        }
        addToDownloadQueue(MyVccFileDownloader(sendFileStartedDTO), sendFileStartedDTO)
    }

    override fun addToDownloadQueue(event: UploadFileFinishedEvent) {
        addToDownloadQueue(constructSendFileStartedDTO(event))
    }

    /**
     * Repeats are checked only among queued entries flagged isSendingBack, by the same
     * transmissionId or identical byte content; the running transfer is not checked. A skipped
     * download publishes nothing, but the queue is still started if it is idle.
     */
    private fun addToDownloadQueue(downloader: VccFileDownloader, sendFileStartedDTO: SendFileStartedDtoEvent) {
        val sharedFilesInQueue = transferQueue.filter { it.fileInfo.isSendingBack }
        var isFileInQueue = false

        if (sharedFilesInQueue.isNotEmpty()) {
            isFileInQueue = sharedFilesInQueue.any { it.transmissionId == downloader.transmissionId || it.bytes.contentEquals(downloader.bytes) }
        }

        if (!isFileInQueue) {
            transferQueue.add(downloader)
            publishFileDownloadAddedToQueueEvent(sendFileStartedDTO)
        }

        if (currentTransfer == null) startDownloadingNextFile()
    }

    /**
     * URL-safe Base64 without line wrapping keeps the suffix on one line. For example "ab" encodes
     * to "YWI=", with padding kept because NO_PADDING is not set.
     */
    override fun buildOfflineCacheFilename(userHashSuffix: String): String {
        val encodedSuffix = String(Base64.encode(userHashSuffix.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP))

        return OFFLINE_CACHE_FILENAME_BASE + OFFLINE_CACHE_SHAREDPREFERENCES_NAME + encodedSuffix
    }

    /**
     * For each message that has a file id and is expired, deletes the saved file if one is found.
     * isExpiredFileDeleted is overwritten for each such message, so the result reflects the last
     * one checked.
     */
    override fun cleanExpiredFiles(): Boolean {
        var isExpiredFileDeleted = false
        val messages = chatComponent.chatMessages
        for (i in 0 until messages.size) {
            if (messages[i].fileId != null && messages[i].isFileExpired) {
                val fileId = messages[i].fileId
                isExpiredFileDeleted = deleteFile(getSavedFile(fileId!!))
            }
        }

        return isExpiredFileDeleted
    }

    override fun clearListeners() {
        onFileDownloadStepListeners.clear()
    }

    /**
     * Returns the given map unchanged; encryptData does the same.
     */
    override fun decryptData(dataToDecrypt: HashMap<String, String>): HashMap<String, String>? {
        return dataToDecrypt
    }

    override fun deleteSavedFiles() {
        getSavedFiles()?.forEach { it.delete() }
    }

    override fun encryptData(dataToEncrypt: HashMap<String, String>): HashMap<String, String>? {
        return dataToEncrypt
    }

    /**
     * The preferences name comes from interactionConfig's user hash, and the context argument is
     * used only to open the preferences. Every entry is copied into the path-to-id map through
     * toString. The reverse map is not rebuilt, and the return value is always null.
     */
    override fun fetchFromCache(context: Context): List<HashMap<String, String>>? {
        val userHashSuffix = interactionConfig.getUserHash()
        val key = buildOfflineCacheFilename(userHashSuffix)
        val sp: SharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)

        for (entry in sp.getAll().entries) {
            savedFilesPathIdMap[entry.key] = entry.value.toString()
        }

        return null
    }

    override val currentTransfers: List<VccFileTransmitter> get() {
        val list = ArrayList<VccFileTransmitter>(transferQueue)
        currentTransfer?.let {
            list.add(it)
        }

        return list
    }

    /**
     * Returns null when the file is still pending, when there is no file id, or after queueing a
     * server download. Only a file already saved locally comes back directly, so callers have to
     * wait for onDownloadFileFinished otherwise.
     */
    override fun getFile(chatMessageAttachment: ChatMessage): File? {
        Timber.d(StringLookup.get(31344), chatMessageAttachment)

        if (checkFileIdInQueue(chatMessageAttachment)) {
            Timber.w(StringLookup.get(31345))

            return null
        }

        if (chatMessageAttachment.fileId == null) {
            Timber.w(StringLookup.get(31346))

            return null
        }

        val fileId = chatMessageAttachment.fileId!!
        val fileFromLocalStorage = getSavedFile(fileId)
        Timber.d(StringLookup.get(31348), fileFromLocalStorage)

        return if (fileFromLocalStorage != null) {
            Timber.w(StringLookup.get(31349))
            fileFromLocalStorage
        } else {
            Timber.d(StringLookup.get(31350), chatMessageAttachment)
            getFileFromServer(chatMessageAttachment)
        }
    }

    /**
     * The count is the pending downloads, including the running one, plus the files in the
     * download folder.
     */
    override fun getFileCount(): Int {
        return currentTransfers.size + getSavedFiles()!!.size
    }

    /**
     * Only works for files that still appear in chatComponent's messages; for any other id it
     * returns null without queueing anything.
     */
    override fun getFileFromServer(fileId: String): File? {
        val chatMessage = findChatMessagebyFileId(fileId)

        return chatMessage?.let {
            Timber.d(StringLookup.get(31356) + fileId)

            getFileFromServer(it)
        } ?: run {
            Timber.d(StringLookup.get(31357) + fileId)

            null
        }
    }

    /**
     * Always returns null; the file is only queued, with the historical flag taken from the
     * message.
     */
    override fun getFileFromServer(serverAttachment: ChatMessage): File? {
        Timber.d(StringLookup.get(31352), serverAttachment)

        if (serverAttachment.fileId == null) {
            Timber.w(StringLookup.get(31353))

            return null
        }

        Timber.d(StringLookup.get(31354))

        val dto = constructSendFileStartedDTO(serverAttachment)

        addToDownloadQueue(dto, serverAttachment.isFileHistorical)

        return null
    }

    override fun getFileFromServerAsync(fileToDownload: LiveBankFile) {
        Timber.d(StringLookup.get(31359), fileToDownload)
        addToDownloadQueue(constructSendFileStartedDTO(fileToDownload), fileToDownload.isFileHistorical)
    }

    private fun constructSendFileStartedDTO(liveBankFile: LiveBankFile): SendFileStartedDtoEvent {
        Timber.d(StringLookup.get(31321), liveBankFile)

        val sendFileStartedDTO = SendFileStartedDTO()
        sendFileStartedDTO.fileId = (liveBankFile.fileId)
        // Integer division, so a size of 1023 bytes gives a sizeInKb of 0.
        sendFileStartedDTO.sizeInKb = (liveBankFile.size / 1024)
        sendFileStartedDTO.size = (liveBankFile.size)
        sendFileStartedDTO.extension = (liveBankFile.extension)
        sendFileStartedDTO.fullName = (liveBankFile.fileName)
        sendFileStartedDTO.name = (liveBankFile.fileName)
        sendFileStartedDTO.sendDate = (Date(liveBankFile.timestamp))

        return SendFileStartedDtoEvent(sendFileStartedDTO, source = liveBankFile.source)
    }

    override fun getFileIdByPath(path: String): String? {
        return savedFilesPathIdMap[path]
    }

    /**
     * A folder file is found only when its path has an entry in the path-to-id map. Files saved
     * before the map is restored through fetchFromCache are not found, and getFile then downloads
     * them again.
     */
    override fun getSavedFile(fileId: String): File? {
        val files = getDownloadDirectory().listFiles()
        for (i in files.indices) {
            val path = files[i].path
            val savedFileId = savedFilesPathIdMap[path]
            if (savedFileId != null && fileId.contentEquals(savedFileId)) return files[i]
        }

        return null
    }

    override fun getSavedFiles(): List<File> {
        val files = getDownloadDirectory().listFiles()
        // listFiles can return null when the folder cannot be read, and that case gives an empty
        // list.
        return if (files != null) Arrays.asList(*files) else emptyList()
    }

    override fun hasFiles(): Boolean {
        return getFileCount() > 0
    }

    override fun hasTransferingFiles(): Boolean {
        return currentTransfers.isNotEmpty() && currentTransfers.any { it.isRunning }
    }

    /**
     * apply writes the preferences asynchronously, and true is returned without waiting for the
     * write.
     */
    override fun persistToCache(context: Context): Boolean {
        val userHashSuffix = interactionConfig.getUserHash()
        val key = buildOfflineCacheFilename(userHashSuffix)
        val sp: SharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val spe: SharedPreferences.Editor = sp.edit()

        for ((key1, value) in savedFilesPathIdMap.entries) spe.putString(key1, value)
        spe.apply()

        return true
    }

    override fun printSavedFiles() {
    }

    /**
     * Stops every queued downloader and the running one. Neither the queue nor currentTransfer is
     * cleared here.
     */
    override fun stop() {
        Timber.d(StringLookup.get(31365))

        isStopped = true

        for (fileTransmitter in transferQueue)
            fileTransmitter.stop()

        currentTransfer?.stop()
    }

    /**
     * An inner class, so it reads the manager's fields directly; the fileTransmissionSpeed!! in
     * its constructor throws if the speed has not been set yet.
     */
    private inner class MyVccFileDownloader internal constructor(dto: SendFileStartedDtoEvent) : VccFileDownloader(interactionEventAggregator, playbackRateEventsProvider, dto, fileTransmissionSpeed!!, clientOperationService, clientConfigurationProvider.fileTransmissionConfiguration, customerFileDownloadService) {
        override fun onFinished(transmitterResult: FileTransmissionResult) {
            // Cleared first so that startDownloadingNextFile, at the end of this method, can take
            // the next queued file.
            currentTransfer = null

            // Only a result that is neither Error nor Cancelled is saved; fileInfo.path is then
            // set even when saving returned null.
            if (transmitterResult.sendFinished != FileTransmissionFinishedResult.Error && transmitterResult.sendFinished != FileTransmissionFinishedResult.Cancelled) {
                val path = saveFile(fileInfo, bytes)
                fileInfo.path = path
                if (path != null) {
                    savedFilesPathIdMap[path] = fileInfo.getFileId()!!
                    savedIdFilesPathMap[fileInfo.getFileId()!!] = path

                    // FilesManager turns its entry for this id into Finished with the saved path
                    // and notifies its transfer listeners.
                    filesManager.updateFilePath(fileInfo.getFileId(), path)
                }
            }

            // The finished event and the listener callbacks run for every outcome, including
            // errors and cancellations.
            interactionEventAggregator.publish(FileTransmissionFinishedEvent(transmitterResult))
            notifyListeners {
                it.onDownloadFileFinished(fileInfo)
                Timber.d(StringLookup.get(10723))
            }
            startDownloadingNextFile()
        }
    }
}
