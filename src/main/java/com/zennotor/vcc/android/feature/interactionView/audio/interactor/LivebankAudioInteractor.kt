/*
 * Merges call events from the audio, video, chat, file, avatar, conference and recording
 * components into one stream of AudioModel updates for an audio call screen. It also passes the
 * screen's actions on to those components and to the navigators. start() starts a one-second
 * timer, pushes the current microphone, conference and unread-chat state, and then registers this
 * object as a listener; after that, each listener callback publishes its own model. stop()
 * unregisters the listeners and disposes the timer and upload subscriptions. The state getters
 * read the components directly, for callers that need a snapshot instead of the stream.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.UserPermissionsInteractor
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.audio.ConferenceStarted
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantGuestAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantHostAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.audio.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.audio.Microphone
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.audio.RecordingState
import com.zennotor.vcc.android.feature.interactionView.audio.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.audio.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.audio.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.audio.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.audio.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import java.util.concurrent.TimeUnit

import strings.StringLookup

/**
 * Injected as a singleton, so every injection point shares one publisher and one disposable
 * container across repeated start/stop cycles.
 */
@Singleton
open class LivebankAudioInteractor @Inject constructor(
        private val interactionNavigatorProvider: InteractionNavigatorProvider,
        private val userInteractorProvider: UserInteractorProvider,
        private val audioComponent: AudioComponent,
        private val videoComponent: VideoComponent,
        private val filesUploadStream: FileUploadEventsProvider,
        private val avatarProvider: AvatarProvider,
        private val chatComponent: ChatComponent,
        private val conferenceComponent: ConferenceComponent,
        private val interactionObject: IInteractionObject,
        private val exitActionsNavigator: ExitActionsNavigator,
        private val filesManager: FilesManager,
        private val filesReceivingComponent: FilesReceivingComponent,
        private val selectiveRecordingComponent: SelectiveRecordingComponent) : AudioInteractor {

    /**
     * Holds the timer and upload-finished subscriptions; clear() in stop() disposes them but keeps
     * the container usable, so a later start() can add new ones.
     */
    protected val disposables = CompositeDisposable()
    /**
     * A BehaviorSubject replays only the single most recent model, of whatever kind, to a new
     * subscriber; a screen subscribing after a timer tick sees that tick, not an earlier
     * Microphone or ConferenceStarted item.
     */
    val publisher: BehaviorSubject<AudioModel> = BehaviorSubject.create<AudioModel>()
    /**
     * The same subject, typed as a plain Observable so consumers can only read from it.
     */
    override val modelStream: Observable<AudioModel> = publisher

    /**
     * Resolved through the provider on every access rather than cached.
     */
    private val userPermissionsInteractor: UserPermissionsInteractor
        get() = userInteractorProvider.userPermissionsInteractor

    private fun attachListeners() {
        videoComponent.attachConsultantVideoListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        audioComponent.attachAudioRecordingListener(this)
        chatComponent.attachNewActionInChatListener(this)
        filesReceivingComponent.attachNewActionInChatListener(this)
        avatarProvider.attachAvatarChangedListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        conferenceComponent.attachRoomActivePartiesInitializeListener(this)
        selectiveRecordingComponent.attachSelectiveRecordingStateListener(this)

        // Upload results come as an Rx stream rather than a callback; stream errors are only
        // logged as warnings, and the subscription goes into disposables so stop() ends it.
        filesUploadStream.fileUploadFinishedEventStream
                .subscribe(this::onUploadFinished) { Timber.w(it) }
                .also { disposables.add(it) }
    }

    /**
     * Publishes ReceivedMessage(true) only when the chat component reports messages delivered
     * while in background, then calls setMessagesDeliveredWhileBackground, the same call
     * toggleChat makes after opening the chat.
     */
    private fun checkChatUnreadedMessages() {
        if (chatComponent.hasMessagesDeliveredWhileBackground()) {
            ReceivedMessage(true).also { publisher.onNext(it) }
            chatComponent.setMessagesDeliveredWhileBackground()
        }
    }

    /**
     * The microphone flag is read live from isClientAudioRunning through microphoneState, then
     * conference state is published through the overridable validateConferenceState.
     */
    private fun checkState() {
        Microphone(microphoneState.isEnabled).also { publisher.onNext(it) }
        validateConferenceState()
    }

    private fun detachListeners() {
        audioComponent.detachAudioSinkChangeListener(this)
        audioComponent.detachAudioRecordingListener(this)
        chatComponent.detachNewActionInChatListener(this)
        filesReceivingComponent.detachNewActionInChatListener(this)
        avatarProvider.detachAvatarChangedListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        conferenceComponent.detachRoomActivePartiesInitializeListener(this)
        selectiveRecordingComponent.detachSelectiveRecordingStateListener(this)
    }

    /**
     * Only a Success result produces UploadProcessed; any other result is dropped without a model
     * or log.
     */
    private fun onUploadFinished(event: FileUploadFinishedEvent) {
        if (event.result == FileTransmissionFinishedResult.Success) {
            publisher.onNext(UploadProcessed())
        }
    }

    /**
     * Publishes nothing itself; a Speakerphone model follows only if the audio component then
     * calls one of the sink-change callbacks below.
     */
    override fun changeSpeakerOutput() {
        audioComponent.toggleSpeakerphone()
    }

    override fun consultantScreenStarted(consultantName: String) {
        when (consultantName) {
            // The Agent party's display name is null when getPartyData finds no such party, and
            // ConsultantView then carries a null name.
            StringLookup.lookup(22867) -> publisher.onNext(ConsultantView(true, true, conferenceComponent.getPartyData(PartyRole.Agent)?.displayName))
            StringLookup.lookup(22868) -> publisher.onNext(ConsultantGuestView(true, true))
            else -> Timber.e(StringLookup.lookup(22869) + consultantName)
        }
    }

    override fun consultantScreenStopped(consultantName: String) {
        when (consultantName) {
            // Unlike the started case, ConsultantView is built here without a display name
            // argument.
            StringLookup.lookup(22871) -> publisher.onNext(ConsultantView(false, false))
            StringLookup.lookup(22872) -> publisher.onNext(ConsultantGuestView(false, false))
            else -> Timber.e(StringLookup.lookup(22873) + consultantName)
        }
    }

    /**
     * Leaves the call through the exit navigator; no model is published here.
     */
    override fun endCall() {
        exitActionsNavigator.disconnectPressed()
    }

    override val consultantGuestAvatarData
        get() = avatarProvider.getConsultantGuestAvatar()

    override val consultantHostAvatarData
        get() = avatarProvider.getConsultantHostAvatar()

    protected val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorProvider.getInteractionNavigator()

    override val microphoneState
        get() = Microphone(audioComponent.isClientAudioRunning)

    override val receivedFileInfo
        get() = ReceivedFileInfo(filesManager.newFileInfoReceived)

    override val receivedFileState
        get() = ReceivedFile(filesManager.newFileReceived)

    /**
     * A null isConsultantLastMessageSeen counts as seen: null gives ReceivedMessage(false), false
     * gives ReceivedMessage(true), true gives ReceivedMessage(false).
     */
    override val receivedMessageState
        get() = ReceivedMessage(!(chatComponent.isConsultantLastMessageSeen ?: true))

    override val receivingFileState
        get() = ReceivingFile(filesManager.newFileReceiving)

    override val selectiveRecordingState
        get() = selectiveRecordingComponent.recordingState

    override val speakerphoneState
        get() = Speakerphone(audioComponent.isSpeakerphoneOn)

    override val uploadRequestNotificationState
        get() = UploadRequestNotification(filesManager.newUploadFileRequestReceived)

    /**
     * Paused and stopped both map to Microphone(false); only onAudioRecordingStarted yields true.
     */
    override fun onAudioRecordingPaused() {
        publisher.onNext(Microphone(false))
    }

    override fun onAudioRecordingStarted() {
        publisher.onNext(Microphone(true))
    }

    override fun onAudioRecordingStopped() {
        publisher.onNext(Microphone(false))
    }

    /**
     * Headphones and speaker both publish Speakerphone(false); only onChangedToSpeakerphone
     * publishes true.
     */
    override fun onChangedToHeadphones() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeaker() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeakerphone() {
        publisher.onNext(Speakerphone(true))
    }

    /**
     * Client avatar changes have no model in this stream and are ignored.
     */
    override fun onClientAvatarChanged() {
    }

    override fun onConsultantGuestAvatarChanged() {
        ConsultantGuestAvatarUpdated(avatarProvider.getConsultantGuestAvatar()).also { publisher.onNext(it) }
    }

    override fun onConsultantHostAvatarChanged() {
        ConsultantHostAvatarUpdated(avatarProvider.getConsultantHostAvatar()).also { publisher.onNext(it) }
    }

    /**
     * The when is used as an expression, so it must cover every ActionType; each type yields
     * exactly one model, and adding a constant to the enum fails compilation here until it is
     * mapped.
     */
    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        Timber.d(StringLookup.lookup(22877) + type)
        publisher.onNext(when (type) {
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_INFO -> ReceivedFileInfo(true)
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED -> ReceivingFile(true)
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED -> ReceivedFile(true)
            NewActionInChatListener.ActionType.TEXT -> ReceivedMessage(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> UploadRequest(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> UploadRequest(false)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE -> UploadRequestNotification(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE -> UploadRequestNotification(false)
        })
    }

    override fun onRecordingStateUpdate(state: SelectiveRecordingState) {
        publisher.onNext(RecordingState(state))
    }

    /**
     * Navigation happens first, then FilesOpened is published so the screen can react to the files
     * view having been opened.
     */
    override fun openExchangedFiles(files: ShowExchangedFiles) {
        interactionNavigator.openExchangedFiles(files)
        FilesOpened().also { publisher.onNext(it) }
    }

    override fun pickFileFromStorage() {
        interactionNavigator.openFileFromStoragePicker()
    }

    override fun returnToInteraction() {
        exitActionsNavigator.backButtonPressed()
    }

    /**
     * Left empty; the initial conference state is published instead by validateConferenceState
     * during start().
     */
    override fun roomActivePartiesInitialized() {
    }

    /**
     * JOINED and LEFT become ConferenceStarted(true) and ConferenceStarted(false); other change
     * types publish nothing, and participant is used only in the log line.
     */
    override fun roomActiveAgentGuestChanged(change: RoomActivePartiesChangedListener.ChangeType, participant: PartyData?) {
        Timber.d(StringLookup.lookup(22881) + change + StringLookup.lookup(22882) + participant)
        when (change) {
            RoomActivePartiesChangedListener.ChangeType.JOINED -> ConferenceStarted(true).also { publisher.onNext(it) }
            RoomActivePartiesChangedListener.ChangeType.LEFT -> ConferenceStarted(false).also { publisher.onNext(it) }
            else -> Unit
        }
    }

    /**
     * The timer starts first because interval(0, ...) emits at once, then the state snapshot and
     * unread check run, and listeners attach last. A second start() without stop() adds a second
     * timer, so each second then publishes two timer updates.
     */
    override fun start() {
        Timber.d(StringLookup.lookup(22883))
        startCallTimer()
        checkState()
        checkChatUnreadedMessages()
        attachListeners()
    }

    /**
     * Open so a subclass can replace the timer; the tick value itself is ignored and elapsed time
     * is read from the interaction object on every tick.
     */
    protected open fun startCallTimer() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeWithDefaults {
                    // Divided by 1000 before publishing; with an integer value, 65400 becomes 65
                    // and the remainder is dropped.
                    val diff = interactionObject.getAudioCallDiff() / 1000
                    publisher.onNext(UpdateTimerAction(diff))
                }
                .also { disposables.add(it) }
    }

    /**
     * Listeners are detached before the subscriptions are disposed. The subject is never
     * completed, so subscribers stay attached and receive models again after the next start().
     */
    override fun stop() {
        Timber.d(StringLookup.lookup(22885))
        detachListeners()
        disposables.clear()
    }

    override fun takePhoto() {
        interactionNavigator.openTakePhotoView()
    }

    override fun toggleChat() {
        Timber.d(StringLookup.lookup(22886))
        // ChatOpened is published before navigating, and the background-delivery flag is updated
        // before the chat screen opens.
        publisher.onNext(ChatOpened())
        chatComponent.setMessagesDeliveredWhileBackground()
        interactionNavigator.openChat()
    }

    override fun toggleMicrophone() {
        // When client audio is already running, recording is toggled directly without asking for
        // permission.
        if (audioComponent.isClientAudioRunning) {
            audioComponent.toggleClientRecording()
        } else {
            // Otherwise the audio permission is requested, and recording is toggled only for a
            // PermissionGranted response; any other response is filtered out and nothing happens.
            userPermissionsInteractor.askForAudioPermission()
                    .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                    .subscribeWithDefaults {
                        audioComponent.toggleClientRecording()
                    }
        }
    }

    /**
     * Consultant video start and stop are not reflected in the audio model; both callbacks are
     * empty.
     */
    override fun consultantVideoStarted(consultantName: String) {
    }

    override fun consultantVideoStopped(consultantName: String) {
    }

    /**
     * Open for subclasses; reads isAgentGuestPresent once and publishes it as ConferenceStarted,
     * the same model the JOINED and LEFT callbacks produce.
     */
    protected open fun validateConferenceState() {
        val isConferenceStarted = conferenceComponent.isAgentGuestPresent
        publisher.onNext(ConferenceStarted(isConferenceStarted))
    }

}
