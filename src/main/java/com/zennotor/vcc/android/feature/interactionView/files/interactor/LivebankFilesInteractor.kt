/*
 * Turns file-manager callbacks, file-send events and user requests into FilesModel values and
 * pushes them onto a subject that replays the latest one. start registers this object as the
 * manager's transfer and request listener and loads the first batch of history files in the
 * background. It also subscribes to send-started events and resets the manager's new-file flags.
 * stop undoes this by detaching the listeners and disposing the subscriptions. Each list update
 * republishes the manager's whole list sorted newest first, while a progress callback publishes
 * only the matching file.
 */
package com.zennotor.vcc.android.feature.interactionView.files.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.reactivex.subjects.Subject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.feature.interactionView.files.FileDownloadProgressUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesUploadAvailable
import com.zennotor.vcc.android.feature.interactionView.files.OpenFile
import com.zennotor.vcc.android.feature.interactionView.files.Refresh
import com.zennotor.vcc.android.feature.interactionView.files.ScrollToBegin
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import strings.StringLookup

@Singleton
class LivebankFilesInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val filesManager: FilesManager,
    private val downloadManager: FileDownloadManager,
    private val fileTransmissionEventsProvider: FileTransmissionEventsProvider
) :
    FilesInteractor
    , FilesManager.FileTransferListener
    , FilesManager.FileRequestChangedListener {

    companion object {
        const val FILES_NUMBER_ON_START = 0

        init {
            StringLookup.register(LivebankFilesInteractor::class.java, 1549)
        }
    }

    // A BehaviorSubject replays the latest model to each new subscriber, so a view that subscribes
    // after start still gets the last list or scroll request.
    override val modelStream: Subject<FilesModel> = BehaviorSubject.create()

    private val compositeDisposable = CompositeDisposable()
    // Ties a subscription to this interactor's active period; stop clears them all.
    private fun Disposable.collect() = compositeDisposable.add(this)

    // Looked up on every access rather than cached, so each request goes to whichever navigator
    // the provider holds at that moment.
    private val interactionNavigator: InteractionNavigator get() = interactionNavigatorProvider.getInteractionNavigator()

    // Fetches more history files on the io scheduler; a null count uses the manager's default
    // batch. Both callbacks republish the list, so the view shows whatever the manager holds even
    // when the fetch fails.
    private fun getAdditionalFilesInitialFiles(initialNumberOfFiles: Int? = null) {
        (if (initialNumberOfFiles != null) filesManager.getAdditionalHistoryFiles(initialNumberOfFiles)
        else filesManager.getAdditionalHistoryFiles())
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults(
                {
                    Timber.w(it, StringLookup.get(13560))
                    updateFileList()
                },
                {
                    Timber.d(StringLookup.get(13527) + it)
                    updateFileList()
                }
            ).collect()
    }

    private fun updateFileList() {
        // Sorted by descending timestamp, so files stamped 300, 100 and 200 are shown as 300, 200,
        // 100.
        modelStream.onNext(FilesUpdated(filesManager.getFiles().sortedByDescending { it.timestamp }))
    }

    override fun downloadFile(file: LiveBankFile) {
        // Only starts the download; progress reaches the view through notifyFileProgress while
        // this interactor is attached as a listener.
        downloadManager.getFileFromServerAsync(file)
    }

    override fun notifyFileProgress(fileId: String) {
        // Locks on this object so progress callbacks that arrive concurrently push onto the
        // subject one at a time.
        synchronized(this) {
            val file = filesManager.getFiles().firstOrNull { it.fileId == fileId }
            // An id that is not in the manager's list is ignored without any model being emitted.
            if (file != null) {
                Timber.d(StringLookup.get(33804) + file)

                modelStream.onNext(FileDownloadProgressUpdated(file))
            }
        }
    }

    override fun notifyFilesUpdated() {
        Timber.d(StringLookup.get(33805) + filesManager.getFiles().sortedByDescending { it.timestamp })
        updateFileList()
    }

    override fun onFileRequestChanged(enabled: Boolean) {
        Timber.d(StringLookup.get(33806) + enabled)
        // The manager's request flag becomes upload availability for the view.
        modelStream.onNext(FilesUploadAvailable(enabled))
    }

    override fun onFileRequestNotificationChanged(notificationEnabled: Boolean) {
        // Only logged; notification changes emit no model.
        Timber.d(StringLookup.get(33807) + notificationEnabled)
    }

    override fun onPickFileRequest() {
        interactionNavigator.openFileFromStoragePicker()
    }

    override fun onTakePhotoRequest() {
        interactionNavigator.openTakePhotoView()
    }

    override fun openFile(file: LiveBankFile) {
        // Only emits the request; whatever consumes the model stream opens the file.
        modelStream.onNext(OpenFile(file))
    }

    override fun requestFiles() {
        // Uses the manager's default batch size, unlike the 10 files requested in start.
        getAdditionalFilesInitialFiles()
    }

    override fun start() {
        // Attaching before the first fetch lets manager notifications raised during that fetch
        // reach this interactor.
        filesManager.attachFilesTransferListener(this)
        filesManager.attachFileRequestReceivedListener(this)

        getAdditionalFilesInitialFiles(10)


        // Every file send that starts scrolls the view back to the beginning, where the newest
        // file sits after sorting.
        fileTransmissionEventsProvider.sendFileStartedEventStream.subscribeWithDefaults { event ->
            Timber.d(StringLookup.get(11377) + event)
            modelStream.onNext(ScrollToBegin(true))
        }.collect()

        modelStream.onNext(ScrollToBegin(true))
        Timber.d(StringLookup.get(33809) + filesManager.uploadFileRequest)
        // Publishes the current upload permission up front, so the view is right even if no
        // request-changed callback follows.
        modelStream.onNext(FilesUploadAvailable(filesManager.uploadFileRequest))

        // Resets the manager's new-file and new-request flags to false on every start.
        filesManager.apply {
            newFileInfoReceived = false
            newFileReceived = false
            newFileReceiving = false
            newUploadFileRequestReceived = false
        }
    }

    override fun stop() {
        // The subject is never completed here, so this singleton's same stream carries on into the
        // next start.
        modelStream.onNext(Refresh)
        filesManager.detachFilesTransferListener(this)
        filesManager.detachFileRequestReceivedListener(this)
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // start can collect new ones.
        compositeDisposable.clear()
    }
}
