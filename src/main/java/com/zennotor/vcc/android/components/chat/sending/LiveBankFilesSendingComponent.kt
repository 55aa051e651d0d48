/*
 * Relays upload lifecycle events from FileUploadEventsProvider to registered FileUploadListeners.
 * As a singleton it subscribes once, in init, to the started, progress, finished and failed
 * streams. Each event is moved to the main thread, logged, and handed to every attached listener
 * in attach order. Listeners join and leave through attach and detach, and cancelling goes
 * straight to the upload manager.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider

import zq.StringLookup

@Singleton
class LiveBankFilesSendingComponent @Inject constructor(
    fileUploadEventsProvider: FileUploadEventsProvider,
    private val uploadManager: VccCobrowsingFileUploadManager

) :
    FilesSendingComponent {


    /**
     * This is a plain list, so a listener attached twice is called twice, and detach removes only
     * one copy.
     */
    private val sentFilesListener = mutableListOf<FileUploadListener>()

    /**
     * Calls the lambda with each listener as its receiver, so each handler can name the matching
     * listener method directly.
     */
    private fun notifyFilesListeners(requestFunc: FileUploadListener.() -> Unit) {
        for (l in sentFilesListener) {
            l.requestFunc()
        }
    }

    /**
     * Runs at construction. observeOn hands every event to the main thread, so listeners get their
     * callbacks there whatever thread the provider emits on.
     */
    init {
        fileUploadEventsProvider.fileUploadStartedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadStarted)

        fileUploadEventsProvider.fileUploadProgressEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadProgress)

        fileUploadEventsProvider.fileUploadFinishedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadFinished)

        fileUploadEventsProvider.fileUploadFailedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadFailed)

    }
    /**
     * Each handler logs the event and forwards the same object unchanged. The four handlers differ
     * only in the listener method they call.
     */
    private fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(StringLookup.get(34140) + event)

        notifyFilesListeners {
            this.onFileUploadFailed(event)
        }
    }

    private fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(StringLookup.get(34141) + event)

        notifyFilesListeners {
            this.onFileUploadFinished(event)
        }
    }

    private fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(StringLookup.get(34142) + event)

        notifyFilesListeners {
            this.onFileUploadProgress(event)
        }
    }

    private fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(StringLookup.get(34143) + event)

        notifyFilesListeners {
            this.onFileUploadStarted(event)
        }
    }


    private fun onFileAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.d(StringLookup.get(34139) + event)

    }

    override fun attachSendingFilesListener(sendingFilesListener: FileUploadListener) {
        this.sentFilesListener.add(sendingFilesListener)
    }

    override fun detachSendingFilesListener(sendingFilesListener: FileUploadListener) {
        this.sentFilesListener.remove(sendingFilesListener)
    }

    override fun cancelFileUpload(id: String) {
        uploadManager.cancel()
    }
}
