/*
 * Relays file-download events from the five streams of FileDownloadEventsProvider to listeners
 * attached at runtime, delivering them on the Android main thread. The init block subscribes to
 * each stream once. Each event is logged and passed to every attached FileDownloadListener, and
 * only queued and started events also notify NewActionInChatListener instances with an action
 * type. The two listener lists are plain mutable lists without locking: only the attach and detach
 * methods change them, and notifications run on the main thread.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider
import strings.StringLookup

/**
 * As a singleton, one instance exists per injector scope, so the stream subscriptions made in init
 * are set up once.
 */
@Singleton
class LiveBankFilesReceivingComponent @Inject constructor(fileDownloadEventsProvider: FileDownloadEventsProvider) : FilesReceivingComponent {

    /**
     * Both lists keep attach order, which is the order callbacks fire in; add does not check for
     * duplicates, so a listener attached twice gets every callback twice until it is detached
     * twice.
     */
    private val receivedFilesListeners = mutableListOf<FileDownloadListener>()
    private val newActionInChatListeners = mutableListOf<NewActionInChatListener>()

    init {
        Timber.d(StringLookup.lookup(33158))

        // observeOn moves each emission to the main thread, so listener callbacks run there
        // regardless of which thread the provider emits on.
        fileDownloadEventsProvider.fileDownloadStartedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { onFileDownloadStarted(it) }

        fileDownloadEventsProvider.fileDownloadProgressEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { onFileDownloadProgress(it) }

        fileDownloadEventsProvider.fileDownloadFinishedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { onFileDownloadFinished(it) }

        fileDownloadEventsProvider.fileDownloadFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { onFileDownloadFailed(it) }

        fileDownloadEventsProvider.fileDownloadAddedToQueueEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { onFileAddedToQueue(it) }
    }

    /**
     * Iterates a snapshot of the list, so a listener that detaches itself inside its callback does
     * not change the list being iterated.
     */
    private fun notifyFilesListeners(block: FileDownloadListener.() -> Unit) {
        receivedFilesListeners.toList().forEach { it.block() }
    }

    /**
     * Each action listener's callback runs in list order on the main thread.
     */
    private fun notifyActionListeners(block: NewActionInChatListener.() -> Unit) {
        newActionInChatListeners.forEach {
            it.block()
        }
    }

    /**
     * A queued download notifies file listeners first and then action listeners with
     * FILE_DOWNLOAD_INFO; failed, finished and progress events reach only file listeners.
     */
    private fun onFileAddedToQueue(fileDownloadAddedToQueueEvent: FileDownloadAddedToQueueEvent) {
        Timber.d(StringLookup.lookup(33160) + fileDownloadAddedToQueueEvent)
        notifyFilesListeners { onFileDownloadAddedToQueue(fileDownloadAddedToQueueEvent) }
        notifyActionListeners { onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_INFO) }
    }

    private fun onFileDownloadFailed(fileDownloadFailedEvent: FileDownloadFailedEvent) {
        Timber.d(StringLookup.lookup(33161) + fileDownloadFailedEvent)
        notifyFilesListeners { onFileDownloadFailed(fileDownloadFailedEvent) }
    }

    private fun onFileDownloadFinished(fileDownloadFinishedEvent: FileDownloadFinishedEvent) {
        Timber.d(StringLookup.lookup(33162) + fileDownloadFinishedEvent)
        notifyFilesListeners { onFileDownloadFinished(fileDownloadFinishedEvent) }
    }

    private fun onFileDownloadProgress(fileDownloadProgressEvent: FileDownloadProgressEvent) {
        Timber.d(StringLookup.lookup(33163) + fileDownloadProgressEvent)
        notifyFilesListeners { onFileDownloadProgress(fileDownloadProgressEvent) }
    }

    /**
     * Follows the same two steps as the queued case, but action listeners receive
     * FILE_DOWNLOAD_STARTED.
     */
    private fun onFileDownloadStarted(fileDownloadStartedEvent: FileDownloadStartedEvent) {
        Timber.d(StringLookup.lookup(33164) + fileDownloadStartedEvent)
        notifyFilesListeners { onFileDownloadStarted(fileDownloadStartedEvent) }
        notifyActionListeners { onNewActionInChat(NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED) }
    }

    /**
     * Appends the listener and logs the whole list; events are not replayed, so a listener
     * attached after an event was emitted never receives that event.
     */
    override fun attachChatFilesListener(chatFilesListener: FileDownloadListener) {
        receivedFilesListeners.add(chatFilesListener)
        Timber.d(StringLookup.lookup(33166) + chatFilesListener + StringLookup.lookup(33167) + receivedFilesListeners)
    }

    override fun attachNewActionInChatListener(actionInChatListener: NewActionInChatListener) {
        newActionInChatListeners.add(actionInChatListener)
        Timber.d(StringLookup.lookup(33169) + actionInChatListener + StringLookup.lookup(33170) + newActionInChatListeners)
    }

    /**
     * MutableList.remove drops only the first equal entry and does nothing if the listener was
     * never attached, so repeating a detach has no further effect.
     */
    override fun detachChatFilesListener(chatFilesListener: FileDownloadListener) {
        receivedFilesListeners.remove(chatFilesListener)
        Timber.d(StringLookup.lookup(33172) + chatFilesListener + StringLookup.lookup(33173) + receivedFilesListeners)
    }

    override fun detachNewActionInChatListener(actionInChatListener: NewActionInChatListener) {
        newActionInChatListeners.remove(actionInChatListener)
        Timber.d(StringLookup.lookup(33175) + actionInChatListener + StringLookup.lookup(33176) + newActionInChatListeners)
    }

}
