/*
 * Runs cobrowsing uploads. start replaces the current uploader with a new VccFileUploader, can
 * write a copy of the bytes into an upload folder under the injected files directory, and begins
 * transmission. A subscription to interaction-closing events, renewed on every start, cancels the
 * running upload, and the uploader's onFinished drops that subscription again. Files left in the
 * upload folder are listed and deleted on construction. The file count is the number of files in
 * the folder plus the current transfers, and savedFilesPathIdMap links each written path to its
 * file id for findByPath.
 */
package com.zennotor.vcc.shared.business.file

import com.gartenix.dagger.Lazy
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Maybe
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.files.TransferredFileType
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.HashMap

import strings.StringLookup

@Singleton
class VccCobrowsingFileUploadManager @Inject constructor(
    @param:Named("file_dir")
    private val applicationExternalFilesDirectory: Lazy<File>,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val playbackRateEventsProvider: PlaybackRateEventsProvider,
    private val interactionClosingEventStream: Observable<InteractionClosingEvent>,
    private val fileUploadService: IFileUploadService,
    private val onlineLegitimationService: IOnlineLegitimationService
) : CobrowsingFileUploadManager {
    private var isStopped = false

    /**
     * currentTransfer and currentUpload are both set to the new uploader in start. onFinished
     * clears only currentTransfer, so afterwards pause, resume, cancel and isRunning still act on
     * the finished uploader.
     */
    private var currentTransfer: VccFileUploader? = null
    private val transferQueue = ArrayDeque<VccFileUploader>()
    private var currentUpload: VccFileUploader? = null
    private var uploadFinishedListener: CobrowsingFileUploadFinishedListener? = null
    /**
     * Maps an absolute saved path to the file id of the upload it came from; it is filled only
     * after a successful write.
     */
    private val savedFilesPathIdMap = HashMap<String, String>()

    /**
     * Holds the interaction-closing subscription of the latest start; cancel, stop and onFinished
     * dispose it.
     */
    private var disposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * A cold Single: every subscription resolves the Lazy directory and creates the upload folder
     * if it is missing. The Lazy is therefore not resolved during construction, only when the
     * first subscriber runs.
     */
    private val uploadDirectorySingle =
        Single.fromCallable {
            val uploadDirectory = File(applicationExternalFilesDirectory.get(), StringLookup.a(8178))
            if (!uploadDirectory.exists()) {
                uploadDirectory.mkdirs()
            }
            uploadDirectory
        }
    val savedFiles: Single<List<File>> =
        uploadDirectorySingle
            .map { uploadDirectory ->
                val files = uploadDirectory.listFiles()
                // listFiles returns null when the folder cannot be listed, and that case becomes
                // an empty list.
                files?.toList() ?: emptyList()
            }

    /**
     * Builds a new snapshot on each read, with the queued transfers first and then the current
     * one.
     */
    val currentTransfers: List<VccFileTransmitter>
        get() {
            val transmitters = ArrayList<VccFileTransmitter>(transferQueue)
            currentTransfer?.let {
                transmitters.add(it)
            }
            return transmitters
        }

    /**
     * The count is taken when the Single runs, not at construction. With 2 files in the folder and
     * 1 current transfer, it emits 3.
     */
    val fileCountSingle: Single<Int> =
        savedFiles.map { it.size }
            .map { it + currentTransfers.size }
            .doOnSuccess { Timber.d(StringLookup.a(8165) + it) }

    /**
     * Both jobs run on the io scheduler, so the logged listing may or may not still show the files
     * that deleteFiles is removing.
     */
    init {
        Timber.d(StringLookup.a(8160))
        printSavedFiles()
        deleteFiles()
    }

    private fun cancelUploadingFiles(closeEvent: InteractionClosingEvent) {
        Timber.d(StringLookup.a(8161) + closeEvent)
        cancel()
    }

    private fun collect(disposable: Disposable): Boolean = compositeDisposable.add(disposable)

    /**
     * Deletes every file found in the upload folder and ignores the result of each delete.
     */
    private fun deleteFiles() {
        collect(
            savedFiles
                .flatMapObservable { Observable.fromIterable(it) }
                .doOnNext { it.delete() }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                    onNext = {},
                ),
        )
    }

    private fun printSavedFiles() {
        collect(
            uploadDirectorySingle
                .map { it.listFiles() }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                    onSuccess = { list: Array<File> -> Timber.d(StringLookup.a(14492) + list.map { file -> file.name }) },
                ),
        )
    }

    /**
     * Picks the first free name. The first try uses a lookup suffix; later tries use "_2", "_3"
     * and so on. So if "scan" with extension ".pdf" is taken on the first try, the file is written
     * as "scan_2.pdf".
     */
    private fun saveFile(
        fileInfo: FileTransmissionInfo,
        fileData: ByteArray,
    ): Maybe<String> =
        uploadDirectorySingle
            .flatMapMaybe { uploadDirectory ->
                Timber.d(StringLookup.a(8172) + fileInfo + StringLookup.a(8173) + fileData)
                var fileNumber = 1
                var resultFile: File
                do {
                    val numberSuffix = if (fileNumber > 1) {
                        "_$fileNumber"
                    } else StringLookup.a(8174)
                    val filePath = "${fileInfo.name}$numberSuffix${fileInfo.extension}"
                    resultFile = File(uploadDirectory, filePath)
                    fileNumber++
                } while (resultFile.exists())
                var filePath: String? = null

                // A write failure is only logged; the Maybe then completes without a path.
                try {
                    FileOutputStream(resultFile).use { fos -> fos.write(fileData) }
                    filePath = resultFile.absolutePath
                } catch (e: Exception) {
                    Timber.e(StringLookup.a(8175) + e)
                }
                Timber.d(StringLookup.a(8176) + filePath)
                // The event is published whether or not the write succeeded. start publishes the
                // same event again after starting transmission, so a legitimation upload publishes
                // it twice.
                this.interactionEventAggregator.publish(SendFileStartedEvent(TransferredFileType.UPLOADS))
                // Callers get a path only when the file was written, so nothing unsaved ends up as
                // a key in savedFilesPathIdMap.
                filePath?.let { Maybe.just(it) } ?: Maybe.empty()
            }

    /**
     * Cancels the upload held in currentUpload, even one that has already finished, and stops
     * listening for interaction close. currentTransfer is not cleared here.
     */
    override fun cancel() {
        Timber.d(StringLookup.a(8179) + currentUpload)
        currentUpload?.cancel(false)

        this.disposable?.dispose()
    }

    fun findByPath(path: String): String? {
        return savedFilesPathIdMap[path]
    }

    /**
     * Asks fileCountSingle, so folder files and active transfers both count.
     */
    override fun hasFiles(): Single<Boolean> {
        Timber.d(StringLookup.a(8181) + fileCountSingle)
        return fileCountSingle
            .map { it > 0 }
    }

    /**
     * currentTransfers builds a new list on each read, so the emptiness check and the any check
     * each take their own snapshot.
     */
    fun hasTransferringFiles(): Boolean {
        if (currentTransfers.isEmpty()) {
            return false
        }
        return currentTransfers.any { it.isRunning }
    }

    /**
     * Reports false when no upload has been started; that case is the only one that is logged.
     */
    override fun isRunning(): Boolean = currentUpload?.isRunning ?: run {
        Timber.d(StringLookup.a(8183) + currentUpload + StringLookup.a(8184) + false)
        false
    }

    override fun pause() {
        Timber.d(StringLookup.a(8185) + currentUpload)
        currentUpload?.pause()
    }

    override fun resume() {
        Timber.d(StringLookup.a(8186) + currentUpload)
        currentUpload?.resume()
    }

    /**
     * Only one listener is kept; setting a new one replaces the previous listener.
     */
    fun setUploadFinishedListener(listener: CobrowsingFileUploadFinishedListener) {
        Timber.d(StringLookup.a(8188) + listener)
        this.uploadFinishedListener = listener
    }

    override fun start(
        bytes: ByteArray,
        fileType: UploadFileType,
        fileInfo: FileTransmissionInfo,
        fileTransmissionSpeed: FileTransmissionSpeed,
        fileConfiguration: IFileTransmissionConfiguration,
        interactionObject: IInteractionObject,
        legitimationSession: Boolean,
    ) {
        // Disposes any earlier subscription before replacing it.
        this.disposable?.dispose()
        // A new subscription is made on every start, so closing the interaction always cancels the
        // newest upload.
        this.disposable = interactionClosingEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { closeEvent -> cancelUploadingFiles(closeEvent) }

        val uploader =
            object : VccFileUploader(
                fileUploadService,
                interactionEventAggregator,
                playbackRateEventsProvider,
                bytes,
                fileType,
                fileInfo,
                fileTransmissionSpeed,
                fileConfiguration,
                onlineLegitimationService,
            ) {
                // Called when the transfer ends: drops the current transfer and stops watching for
                // interaction close if this uploader is still current, and tells the listener.
                override fun onFinished(result: FileTransmissionResult) {
                    Timber.d(StringLookup.a(9755) + result)
                    // The identity check keeps a late finish from an older uploader from clearing
                    // a newer one that start has already installed.
                    if (currentTransfer === this) currentTransfer = null;

                    uploadFinishedListener?.apply { onUploadFinished() }

                    // Compares against currentUpload, which is never cleared, so an upload that
                    // finishes after a newer start leaves the newer upload's closing subscription
                    // in place.
                    if (currentUpload === this) this@VccCobrowsingFileUploadManager.disposable?.dispose()
                }
            }
        // Both fields are set before transmission starts, so the identity checks in onFinished
        // match even if the transfer finishes right away.
        this.currentUpload = uploader
        currentTransfer = uploader

        // For a legitimation session, the bytes are also saved on the io scheduler while the
        // transfer runs. The path is recorded on the uploader and in savedFilesPathIdMap only when
        // saveFile returns one, which may be after the transfer has already finished.
        if (legitimationSession) {
            collect(
                saveFile(uploader.fileInfo, currentUpload!!.bytes)
                    .subscribeOn(Schedulers.io())
                    .subscribeWithDefaults(
                        onSuccess = { path ->
                            uploader.filePath = path
                            savedFilesPathIdMap[path] = uploader.fileInfo.fileId
                        },
                    ),
            )
        }

        uploader.startTransmission()
        this.interactionEventAggregator.publish(SendFileStartedEvent(TransferredFileType.UPLOADS))
    }

    /**
     * Unlike cancel, this stops every queued transfer and the current one, and it drops the
     * closing subscription.
     */
    override fun stop() {
        Timber.d(StringLookup.a(8196))
        isStopped = true
        for (transfer in transferQueue) {
            transfer.stop()
        }
        currentTransfer?.stop()
        this.disposable?.dispose()
    }
}
