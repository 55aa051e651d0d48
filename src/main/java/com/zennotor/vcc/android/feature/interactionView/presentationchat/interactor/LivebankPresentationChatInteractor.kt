/*
 * Turns chat, file-transfer, upload-request and selective-recording events into one stream of
 * PresentationChatModel updates for the presentation chat screen. start registers this object as a
 * listener on the chat, file-receiving and recording components, re-emits any unread background
 * messages, subscribes to upload-finished events and marks the presentation visible; stop undoes
 * each of these steps. The listener callbacks map each event to a model and push it through
 * modelPublisher. The getter methods instead read the current flags straight from FilesManager,
 * ChatComponent and the recording component. The getters matter because the subject replays
 * nothing, so a late subscriber only learns earlier state through them.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentationchat.PresentationChatModel
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider

import strings.StringLookup

@Singleton
class LivebankPresentationChatInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val filesUploadStream: FileUploadEventsProvider,
    private val presentationChatController: PresentationChatController,
    private val chatComponent: ChatComponent,
    private val filesManager: FilesManager,
    private val filesReceivingComponent: FilesReceivingComponent,
    private val selectiveRecordingComponent: SelectiveRecordingComponent,
) : PresentationChatInteractor {
    /**
     * Holds the upload-finished subscription made in start. stop calls clear, not dispose, so the
     * same container can take a new subscription when start runs again.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject keeps no current value. A subscriber gets only models emitted after it
     * subscribes. In this singleton the same subject lives across every start and stop cycle.
     */
    protected val modelPublisher: PublishSubject<PresentationChatModel> = PublishSubject.create()

    private fun getInteractionNavigator(): InteractionNavigator =
        interactionNavigatorProvider.getInteractionNavigator()

    /**
     * Exposed as a plain Observable, so callers can subscribe but cannot push models themselves.
     */
    override val modelStream: Observable<PresentationChatModel> get() =
        modelPublisher

    override fun getReceivedFileInfoState(): PresentationChatModel.ReceivedFileInfo =
        PresentationChatModel.ReceivedFileInfo(filesManager.newFileInfoReceived)

    override fun getReceivedFileState(): PresentationChatModel.ReceivedFile =
        PresentationChatModel.ReceivedFile(filesManager.newFileReceived)

    // An unknown "seen" state counts as seen
    override fun getReceivedMessageState(): PresentationChatModel.ReceivedMessage =
        PresentationChatModel.ReceivedMessage((chatComponent.isConsultantLastMessageSeen ?: true).not())

    override fun getReceivingFileState(): PresentationChatModel.ReceivingFile =
        PresentationChatModel.ReceivingFile(filesManager.newFileReceiving)

    override fun getSelectiveRecordingState(): SelectiveRecordingState =
        selectiveRecordingComponent.recordingState

    override fun getUploadNotificationState(): PresentationChatModel.UploadRequestNotification =
        PresentationChatModel.UploadRequestNotification(filesManager.newUploadFileRequestReceived)

    /**
     * The when is used as a value, so it must cover every ActionType. A new action type needs a
     * branch here before this compiles.
     */
    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        val model =
            when (type) {
                NewActionInChatListener.ActionType.FILE_DOWNLOAD_INFO -> PresentationChatModel.ReceivedFileInfo(
                    isActive = true
                )
                NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED -> PresentationChatModel.ReceivingFile(
                    isActive = true
                )
                NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED -> PresentationChatModel.ReceivedFile(
                    isActive = true
                )
                NewActionInChatListener.ActionType.TEXT -> PresentationChatModel.ReceivedMessage(
                    isActive = true
                )
                // Both the UPLOAD_REQUEST and UPLOAD_REQUEST_NOTIFICATION pairs produce the same
                // UploadRequestNotification model, so downstream code cannot tell them apart. For
                // example, UPLOAD_REQUEST_NOTIFICATION_INACTIVE emits
                // UploadRequestNotification(false), which the mapper turns into
                // uploadRequestNotification = false.
                NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> PresentationChatModel.UploadRequestNotification(
                    isActive = true
                )
                NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> PresentationChatModel.UploadRequestNotification(
                    isActive = false
                )
                NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE -> PresentationChatModel.UploadRequestNotification(
                    isActive = true
                )
                NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE -> PresentationChatModel.UploadRequestNotification(
                    isActive = false
                )
            }
        modelPublisher.onNext(model)
    }

    override fun onRecordingStateUpdate(state: SelectiveRecordingState) {
        modelPublisher.onNext(PresentationChatModel.RecordingState(state))
    }

    /**
     * Only a Success result clears the upload-request notification. Any other result emits
     * nothing, so the flag keeps whatever value it had.
     */
    internal fun onUploadFinished(event: FileUploadFinishedEvent) {
        if (event.result == FileTransmissionFinishedResult.Success) {
            modelPublisher.onNext(PresentationChatModel.UploadRequestNotification(false))
        }
    }

    override fun openExchangedFiles(files: ShowExchangedFiles) {
        Timber.d(StringLookup.decode(14883))
        getInteractionNavigator().openExchangedFiles(files)
    }

    /**
     * Listeners are attached before the unread check, so actions that arrive after it are still
     * delivered. The unread check emits on modelPublisher, so only subscribers already present
     * when start runs receive that replayed message flag.
     */
    override fun start() {
        chatComponent.attachNewActionInChatListener(this)
        filesReceivingComponent.attachNewActionInChatListener(this)
        selectiveRecordingComponent.attachSelectiveRecordingStateListener(this)

        checkChatUnreadMessages()

        // The subscription is added to disposables so that stop can cancel it. Without that,
        // events would keep reaching this singleton after the screen stops.
        disposables.add(filesUploadStream.fileUploadFinishedEventStream.subscribeWithDefaults {
            onUploadFinished(it)
        })

        presentationChatController.isPresentationVisible = true
    }

    /**
     * Reverses start step by step, so a later start does not stack listeners or subscriptions on
     * top of old ones.
     */
    override fun stop() {
        chatComponent.detachNewActionInChatListener(this)
        filesReceivingComponent.detachNewActionInChatListener(this)
        selectiveRecordingComponent.detachSelectiveRecordingStateListener(this)
        disposables.clear()
        presentationChatController.isPresentationVisible = false
    }

    /**
     * Calls setMessagesDeliveredWhileBackground before navigating to the chat, the same call
     * checkChatUnreadMessages makes after it emits the new-message flag.
     */
    override fun toggleChat() {
        Timber.d(StringLookup.decode(14884))
        chatComponent.setMessagesDeliveredWhileBackground()
        getInteractionNavigator().openChat()
    }

    /**
     * If hasMessagesDeliveredWhileBackground is true, it emits ReceivedMessage(isActive = true)
     * and then calls setMessagesDeliveredWhileBackground. When that returns false, nothing is
     * emitted and the view keeps its current message flag.
     */
    private fun checkChatUnreadMessages() {
        if (chatComponent.hasMessagesDeliveredWhileBackground()) {
            modelPublisher.onNext(PresentationChatModel.ReceivedMessage(isActive = true))
            chatComponent.setMessagesDeliveredWhileBackground()
        }
    }
}
