/*
 * Keeps an in-memory, insertion-ordered map of LiveBankFile entries keyed by file id. The map is
 * fed by transfer callbacks from the receiving and sending components, by pages of history files
 * fetched through ICustomerFileDownloadService, and by chat history messages. Every update goes
 * through putFile, which replaces the entry with the same id but keeps an already known path when
 * the new entry has none. Transfer callbacks then notify each FileTransferListener, and the two
 * request-flag setters notify each FileRequestChangedListener. Once noMoreHistoryFiles is set,
 * getAdditionalHistoryFiles answers without sending any request.
 */
package com.zennotor.vcc.shared.business.file

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.SingleEmitter
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.rest.ChatHistoryItemRole
import com.zennotor.vcc.android.rest.FileHistoryItemDto
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.interaction.ITimeProvider
import strings.StringLookup
import java.util.Date


@Singleton
class LiveBankFilesManager @Inject constructor(
    filesReceivingComponent: FilesReceivingComponent,
    private val filesSendingComponent: FilesSendingComponent,
    interactionClosingEventStream: Observable<InteractionClosingEvent>,
    private val customerFileDownloadService: ICustomerFileDownloadService,
    private val timeProvider: ITimeProvider
) : FilesManager, ChatFileTransferListener {
    /**
     * LinkedHashMap keeps insertion order, so getFiles lists files in the order their ids were
     * first put. Putting a new value for an id that is already present keeps that entry's original
     * position while a transfer moves it through its states.
     */
    private val fileMap = LinkedHashMap<String, LiveBankFile>()

    /**
     * This flag and the three below are raised by their matching callback (download started,
     * download finished, download queued, upload started). Nothing in this class lowers them, so
     * only outside code resets them.
     */
    override var newFileReceiving = false

    override var newFileReceived = false

    override var newFileInfoReceived = false

    override var uploadFileStarted = false

    /**
     * Every assignment is forwarded to each FileRequestChangedListener through
     * onFileRequestNotificationChanged, even one that writes the value already held.
     */
    override var newUploadFileRequestReceived = false
        set(value) {
            field = value
            notifyFileRequestNotificationChanged(value)
        }

    /**
     * Every assignment goes to onFileRequestChanged. The closing-event subscription in init
     * depends on this setter to tell listeners that the request is gone.
     */
    override var uploadFileRequest = false
        set(value) {
            field = value
            notifyFileRequestChanged(value)
        }

    /**
     * Plain lists: attaching the same listener twice makes it get notified twice, and a single
     * detach removes only the first occurrence.
     */
    private val fileRequestChangedCallbacks = mutableListOf<FilesManager.FileRequestChangedListener>()
    private var fileTransferCallbacks = arrayListOf<FilesManager.FileTransferListener>()

    /**
     * Becomes true when a history page comes back shorter than requested, or when an expired file
     * is met while parsing. Nothing here resets it, clear() included, so once paging stops it
     * stays stopped for the life of this singleton.
     */
    private var noMoreHistoryFiles = false

    /**
     * Registers this object with both components before subscribing to closing events, so transfer
     * callbacks can arrive as soon as construction finishes.
     */
    init {
        filesReceivingComponent.attachChatFilesListener(this)
        filesSendingComponent.attachSendingFilesListener(this)

        // On an interaction-closing event this switches to the main thread and lowers
        // uploadFileRequest only when it is set, so listeners never see a false-to-false change.
        interactionClosingEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { _ ->
                if (uploadFileRequest) {
                    uploadFileRequest = false
                }
            }
    }

    /**
     * Requires a non-null event with a non-null id, because the !! throws otherwise. Like the
     * other builders, it rewrites the extension with a lookup-based replace and stores a fixed
     * lookup value as the path.
     */
    private fun createCanceledFile(event: FileTransferEvent?, type: LiveBankFile.Type): LiveBankFile {
        return LiveBankFile.Canceled(event?.id!!, event.name, event.extension.replace(StringLookup.lookup(33334), StringLookup.lookup(33335)), event.size, type, StringLookup.lookup(33336), event.source, event.timestamp, isFileHistorical = event.isFileHistorical)
    }

    /**
     * The path passed here is a fixed lookup value, not anything taken from the event; putFile
     * then decides whether the path already stored for this id replaces it.
     */
    private fun createFinishedFile(
        event: FileTransferEvent,
        type: LiveBankFile.Type
    ): LiveBankFile.Finished {
        return LiveBankFile.Finished(
                event.id!!,
                event.name,
                event.extension.replace(StringLookup.lookup(33337), StringLookup.lookup(33338)),
                event.size,
                type,
                StringLookup.lookup(33339),
                event.source,
                event.timestamp,
                isFileHistorical = event.isFileHistorical
        )
    }

    /**
     * Builds the queued state for a download. The entry keeps the event's id, name, size, source
     * and timestamp, so later states for the same id replace it in place.
     */
    private fun createInQueueFile(
        event: FileTransferEvent,
        type: LiveBankFile.Type
    ): LiveBankFile.InQueue {
        return LiveBankFile.InQueue(
                event.id!!,
                event.name,
                event.extension.replace(StringLookup.lookup(33340), StringLookup.lookup(33341)),
                event.size,
                type,
                StringLookup.lookup(33342),
                event.source,
                event.timestamp,
                isFileHistorical = event.isFileHistorical)
    }

    /**
     * Unlike the other builders, this one takes the path from the event when it is present, and it
     * passes the timestamp before the source. progress is passed through unchanged; the started
     * callbacks pass 0f.
     */
    private fun createTransferFile(event: FileTransferEvent, type: LiveBankFile.Type, progress: Float): LiveBankFile.Transfer {
        return LiveBankFile.Transfer(
                event.id!!,
                event.name,
                event.extension.replace(StringLookup.lookup(33343), StringLookup.lookup(33344)),
                event.size,
                type,
                event.path ?: StringLookup.lookup(33345),
                event.timestamp,
                event.source,
                progress,
                isFileHistorical = event.isFileHistorical)
    }

    /**
     * Splits the name at the last dot. For "report.final.pdf" the name is "report.final" and the
     * type is "pdf". For ".bashrc" the name is empty and the type is "bashrc". With no dot, the
     * whole name is kept and the type is a lookup value. The pair is returned as (type, name), and
     * parseHistoryFiles destructures it in that order.
     */
    private fun extractFileExtension(it: FileHistoryItemDto): Pair<String, String> {
        val extensionIndex = it.fileName.lastIndexOf('.')
        val type: String
        val name: String
        if (extensionIndex != -1) {
            name = it.fileName.substring(0, extensionIndex)
            type = it.fileName.substring(extensionIndex + 1)
        } else {
            name = it.fileName
            type = StringLookup.lookup(33349)
        }
        return Pair(type, name)
    }

    /**
     * Completes the emitter from the service callbacks. A page shorter than the requested amount
     * (3 files for amount 5, say) marks the history as exhausted before parsing. Parsing can also
     * set the flag when it meets an expired file, and the flag's final value is what gets emitted.
     * Nothing is emitted to a subscriber that has already disposed.
     */
    private fun getHistoryFiles(
        getHistoryFilesListRequest: GetHistoryFileListRequest,
        emitter: SingleEmitter<Boolean>
    ) {
        customerFileDownloadService.getHistoryFilesList(getHistoryFilesListRequest, {
            if (it.historyFiles.size < getHistoryFilesListRequest.amount) noMoreHistoryFiles =
                true
            parseHistoryFiles(it.historyFiles)
            if (!emitter.isDisposed) emitter.onSuccess(noMoreHistoryFiles)
        }, { e ->
            Timber.w(e, StringLookup.lookup(33359))
            // A failed request is logged and passed on as the Single's error. noMoreHistoryFiles
            // stays as it was, so a later call tries again.
            if (!emitter.isDisposed) emitter.onError(e)
        })
    }

    /**
     * The list is iterated directly, so a callback must not attach or detach listeners while it is
     * being notified.
     */
    private fun notifyFileRequestChanged(new: Boolean) {
        for (e in fileRequestChangedCallbacks) e.onFileRequestChanged(new)
    }

    private fun notifyFileRequestNotificationChanged(new: Boolean) {
        for (e in fileRequestChangedCallbacks) e.onFileRequestNotificationChanged(new)
    }

    /**
     * Stops at the first expired file, so any files after it in the array are never added. The
     * Customer role maps to UPLOAD with ClientAttachment; every other role maps to DOWNLOAD with
     * ConsultantAttachment.
     */
    private fun parseHistoryFiles(it: Array<FileHistoryItemDto>) {
        for (file in it.asList()) {
            if (file.isExpired) {
                noMoreHistoryFiles = true
                break
            }

            val (type, name) = extractFileExtension(file)

            putFile(LiveBankFile.Historical(
                    file.fileId,
                    name,
                    type,
                    file.fileSizeBytes.toInt(),
                    if (file.fileSenderRole == ChatHistoryItemRole.Customer) LiveBankFile.Type.UPLOAD else LiveBankFile.Type.DOWNLOAD,
                    StringLookup.lookup(33362),
                    if (file.fileSenderRole == ChatHistoryItemRole.Customer) ChatMessageSource.ClientAttachment else ChatMessageSource.ConsultantAttachment,
                    file.sendTime.time
            )
            )
        }
    }

    private fun putFile(file: LiveBankFile) {

        // Timber.tag applies only to the next log call, so it has to stay directly before the
        // Timber.d that follows.
        Timber.tag(StringLookup.lookup(33363))
        Timber.d(StringLookup.lookup(33364) + file)

        // An update without a path keeps the path already known for this file
        file.path = file.path.takeIf {
            file.path.isNotEmpty()
        } ?: fileMap[file.fileId]?.path ?: StringLookup.lookup(33365)
        // Before an entry is replaced, the previous one is logged, which shows the state change
        // for that id.
        if (fileMap.containsKey(file.fileId)) Timber.d(StringLookup.lookup(33366) + fileMap[file.fileId]
            .toString())
        // An existing entry for the same id is overwritten, so one file goes through its InQueue,
        // Transfer, Finished or Canceled states as a single entry.
        fileMap[file.fileId] = file
    }

    /**
     * Returns the list's add result, which is true for a MutableList even when the listener is
     * already present.
     */
    override fun attachFileRequestReceivedListener(listener: FilesManager.FileRequestChangedListener) =
        fileRequestChangedCallbacks.add(
            listener
        )

    override fun attachFilesTransferListener(listener: FilesManager.FileTransferListener) =
        fileTransferCallbacks.add(listener)

    /**
     * fileMap is not touched here; any change to this file's entry has to come back through the
     * upload callbacks.
     */
    override fun cancelFileUpload(fileId: String) {
        filesSendingComponent.cancelFileUpload(fileId)
    }

    /**
     * Only the map is emptied. The flags, the listeners and noMoreHistoryFiles keep their values.
     */
    override fun clear() {
        fileMap.clear()
    }

    override fun detachFileRequestReceivedListener(listener: FilesManager.FileRequestChangedListener) =
        fileRequestChangedCallbacks.remove(
            listener
        )

    override fun detachFilesTransferListener(listener: FilesManager.FileTransferListener) =
        fileTransferCallbacks.remove(listener)

    /**
     * Once the history is exhausted, this returns true at once. Otherwise Single.create defers the
     * request until subscription, so each subscriber triggers its own request.
     */
    override fun getAdditionalHistoryFiles(numberOfFiles: Int): Single<Boolean> {
        if (noMoreHistoryFiles) return Single.just(noMoreHistoryFiles)
        return Single.create { emitter ->
            val getHistoryFilesListRequest = GetHistoryFileListRequest().apply {
                amount = numberOfFiles
            }
            Timber.d(StringLookup.lookup(33351) + numberOfFiles)
            // The page is requested starting from the smallest timestamp among the entries in
            // fileMap.
            getHistoryFilesListRequest.from = if (fileMap.isNotEmpty()) {
                // minOf covers every entry, live transfers included. With entries stamped 1000 and
                // 800, the next page is requested from Date(800).
                val oldestFileTimestamp = fileMap.values.minOf { it.timestamp }
                Date(oldestFileTimestamp)
            } else {
                // With an empty map, the start point is one year past the current time, which
                // places it after every existing history entry.
                Date(timeProvider.timeInMillis + timeProvider.yearInMillis)
            }

            getHistoryFiles(getHistoryFilesListRequest, emitter)
        }
    }

    /**
     * Keeps only Finished downloads. hasDownloadedFiles counts downloads in any state, so it can
     * be true while this list is empty.
     */
    override fun getDownloadedFiles(): List<LiveBankFile> =
        getFiles().filter { it is LiveBankFile.Finished }.filter { it.type == LiveBankFile.Type.DOWNLOAD }

    override fun getFiles(): List<LiveBankFile> {
        return fileMap.values.toList()
    }

    /**
     * Unlike getDownloadedFiles, this keeps uploads in every state, including queued, in-progress
     * and canceled ones.
     */
    override fun getUploadedFiles(): List<LiveBankFile> = getFiles()
            .filter { it.type == LiveBankFile.Type.UPLOAD }

    override fun hasDownloadedFiles(): Boolean {
        return getFiles().any { it.type == LiveBankFile.Type.DOWNLOAD }
    }

    override fun hasUploadedFiles(): Boolean {
        return getFiles().any { it.type == LiveBankFile.Type.UPLOAD }
    }

    /**
     * Each transfer callback works in the same order: it raises an optional flag, stores the new
     * state through putFile, and then notifies. Listeners therefore read the already updated list.
     */
    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.i(StringLookup.lookup(33375) + event)
        newFileInfoReceived = true
        putFile(createInQueueFile(event.fileTransferEvent, LiveBankFile.Type.DOWNLOAD))
        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    /**
     * Failures raise no flag; the entry simply becomes Canceled under the same id.
     */
    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
        Timber.i(StringLookup.lookup(33377) + event)
        putFile(createCanceledFile(event.fileTransferEvent, LiveBankFile.Type.DOWNLOAD))
        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
        Timber.i(StringLookup.lookup(33379) + event)
        newFileReceived = true
        putFile(createFinishedFile(event.fileTransferEvent, LiveBankFile.Type.DOWNLOAD))
        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    /**
     * Progress updates use notifyFileProgress with the file id instead of notifyFilesUpdated, and
     * progressPercent is stored unchanged.
     */
    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
        Timber.i(StringLookup.lookup(33381) + event)
        putFile(
                createTransferFile(
                        event.fileTransferEvent,
                        LiveBankFile.Type.DOWNLOAD,
                        event.progressPercent
                )
        )
        fileTransferCallbacks.forEach { it.notifyFileProgress(event.fileTransferEvent.id!!) }
    }

    /**
     * The Transfer entry starts at 0f progress, and newFileReceiving is raised before it is
     * stored.
     */
    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        Timber.i(StringLookup.lookup(33383) + event)
        newFileReceiving = true
        putFile(createTransferFile(event.fileTransferEvent, LiveBankFile.Type.DOWNLOAD, 0f))
        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.i(StringLookup.lookup(33385) + event)

        putFile(createCanceledFile(event.fileTransferEvent, LiveBankFile.Type.UPLOAD))
        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    /**
     * Unlike a finished download, a finished upload raises no flag.
     */
    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.i(StringLookup.lookup(33387) + event)

        putFile(createFinishedFile(event.fileTransferEvent, LiveBankFile.Type.UPLOAD))
        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.i(StringLookup.lookup(33389) + event)

        putFile(
                createTransferFile(
                        event.fileTransferEvent,
                        LiveBankFile.Type.UPLOAD,
                        event.progressPercent
                )
        )
        fileTransferCallbacks.forEach { it.notifyFileProgress(event.fileTransferEvent.id!!) }
    }

    /**
     * uploadFileStarted is raised before the entry is stored, so listeners notified here already
     * see the flag set.
     */
    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.i(StringLookup.lookup(33391) + event)

        uploadFileStarted = true
        putFile(createTransferFile(event.fileTransferEvent, LiveBankFile.Type.UPLOAD, 0f))
        fileTransferCallbacks.forEach { it.notifyFilesUpdated() }
    }

    /**
     * Walks the messages from last to first and stops at the first expired one, so the messages
     * before it in the list are never added. ConsultantAttachment maps to DOWNLOAD and every other
     * source maps to UPLOAD, which is the reverse test of parseHistoryFiles. A null fileName falls
     * back to a lookup value.
     */
    override fun parseHistoryMessages(messages: List<ChatMessage>) {
        for (clientChatMessage in messages.reversed()) {
            if (clientChatMessage.isFileExpired) {
                noMoreHistoryFiles = true
                break
            }

            putFile(
                    LiveBankFile.Historical(
                            clientChatMessage.fileId,
                            clientChatMessage.fileName ?: StringLookup.lookup(33394),
                            clientChatMessage.fileExtension.replace(StringLookup.lookup(33397), StringLookup.lookup(33398)),
                            clientChatMessage.fileSize,
                            if (clientChatMessage.source == ChatMessageSource.ConsultantAttachment) LiveBankFile.Type.DOWNLOAD else LiveBankFile.Type.UPLOAD,
                            StringLookup.lookup(33400),
                            clientChatMessage.source,
                            clientChatMessage.time.time
                )
            )
        }
    }

    /**
     * Changes the stored entry in place. An unknown id is ignored, and no listener is notified.
     */
    override fun setFileSigned(fileId: String, signed: Boolean) {
        fileMap[fileId]?.let {
            it.signed = signed
        }
    }

    /**
     * Rebuilds a known entry as Finished with the given path, whatever its earlier state, and
     * writes it straight into the map without going through putFile. The entry keeps its position.
     * An unknown id is ignored silently, without any notification.
     */
    override fun updateFilePath(fileId: String, path: String) {
        Timber.d(StringLookup.lookup(33404) + fileId + StringLookup.lookup(33405) + path)

        fileMap[fileId]?.let {
            fileMap[fileId] =
                    LiveBankFile.Finished(
                            it.fileId,
                            it.fileName,
                            it.extension.replace(StringLookup.lookup(33406), StringLookup.lookup(33407)),
                            it.size,
                            it.type,
                            path,
                            it.source,
                            it.timestamp,
                            isFileHistorical = it.isFileHistorical
                    )
            fileTransferCallbacks.forEach { callback -> callback.notifyFilesUpdated() }
        }
    }
}
