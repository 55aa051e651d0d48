/*
 * Keeps a video-call screen in step with the audio, video, chat, file-receiving, conference,
 * avatar, screen-sharing, legitimation and recording components. start() registers this object as
 * a listener on each of them, and each callback becomes a VideoModel value pushed into publisher,
 * which the view reads through modelStream. Camera and microphone taps are queued on
 * toggleButtonSubject and run one after another, asking for permission before a device is switched
 * on. start() also emits the current device and guest state and runs a one-second call timer.
 * stop() detaches the same listeners and disposes the timer and toggle subscriptions, so the two
 * calls are paired.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.navigation.UserPermissionsInteractor
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.CameraStartingBlocked
import com.zennotor.vcc.android.feature.interactionView.video.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestStateChange
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.video.FilesOpened
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.PreviewMaximized
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFileInfo
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.video.ReceivingFile
import com.zennotor.vcc.android.feature.interactionView.video.RecordingStateChanged
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.UpdateTimerAction
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequestNotification
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.model.ToggleButtonSource
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingListener
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingStopSourceEnum
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingState
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import java.util.concurrent.TimeUnit

import strings.StringLookup

/**
 * Open, with startCallTimer open and with interactionNavigator and disposables protected, so a
 * subclass can change the timer and reach the navigator and the subscriptions that stop() clears.
 * Every attach and detach call passes this object, so it is the listener for all eleven
 * components.
 */
open class LivebankVideoInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val userInteractorProvider: UserInteractorProvider,
    private val chatComponent: ChatComponent,
    private val audioComponent: AudioComponent,
    private val videoComponent: VideoComponent,
    private val conferenceComponent: ConferenceComponent,
    private val avatarProvider: AvatarProvider,
    private val uploadProvider: UploadListenerProvider,
    private val olpComponent: OLPComponent,
    private val interactionObject: IInteractionObject,
    private val exitActionsNavigator: ExitActionsNavigator,
    private val filesManager: FilesManager,
    private val screenSharingComponent: ScreenSharingComponent,
    private val filesReceivingComponent: FilesReceivingComponent,
    private val selectiveRecordingComponent: SelectiveRecordingComponent
) : VideoInteractor, ScreenSharingListener {


    /**
     * A PublishSubject replays nothing, so a toggle sent before subscribeToButtonToggle has run in
     * start(), or after stop(), is lost.
     */
    val toggleButtonSubject: PublishSubject<ToggleButtonSource> = PublishSubject.create()
    /**
     * A BehaviorSubject keeps only the newest value of any kind. A late subscriber therefore gets
     * one VideoModel, for example the latest timer tick, and not the last camera or microphone
     * state. Values are pushed from component callbacks and from the timer thread.
     */
    val publisher: BehaviorSubject<VideoModel> = BehaviorSubject.create()

    /**
     * Each read wraps publisher in a new serialize() wrapper, so subscribers see exactly what
     * publisher emits.
     */
    override val modelStream: Observable<VideoModel>
        get() = publisher.serialize()

    /**
     * These getters ask the components at call time and cache nothing, so they can differ from the
     * last value sent on publisher.
     */
    override val cameraState: Camera
        get() = Camera(videoComponent.isClientVideoRunning())

    override val cameraStartingBlocked: CameraStartingBlocked
        get() = CameraStartingBlocked(screenSharingComponent.isRunning)

    override val microphoneState: Microphone
        get() = Microphone(audioComponent.isClientAudioRunning)

    override val receivedFileState: ReceivedFile
        get() = ReceivedFile(filesManager.newFileReceived)

    override val receivingFileState: ReceivingFile
        get() = ReceivingFile(filesManager.newFileReceiving)

    override val receivedMessageState: ReceivedMessage
        get() {
            // A null answer counts as seen, so an unknown state shows no unread marker: null
            // becomes true, which gives ReceivedMessage(false).
            val consultantLastMessageSeen = chatComponent.isConsultantLastMessageSeen ?: true
            return ReceivedMessage(!consultantLastMessageSeen)
        }

    override val receivedFileInfo: ReceivedFileInfo
        get() = ReceivedFileInfo(filesManager.newFileInfoReceived)

    override val uploadRequestNotificationState: UploadRequestNotification
        get() {
            return UploadRequestNotification(filesManager.newUploadFileRequestReceived)
        }

    override val speakerphoneState: Speakerphone
        get() = Speakerphone(audioComponent.isSpeakerphoneOn)

    override val selectiveRecordingState: SelectiveRecordingState
        get() = selectiveRecordingComponent.recordingState

    /**
     * Resolved through the provider on every access, so each call uses whatever navigator the
     * provider holds at that moment.
     */
    protected val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorProvider.getInteractionNavigator()

    private val userPermissionsInteractor: UserPermissionsInteractor
        get() = userInteractorProvider.userPermissionsInteractor
    /**
     * Holds the timer and toggle subscriptions. clear() in stop() disposes them but leaves the
     * container usable, so a later start() can add new ones.
     */
    protected val disposables = CompositeDisposable()

    /**
     * Emits the unread marker only when the chat component reports messages delivered while in the
     * background, then calls setMessagesDeliveredWhileBackground on it.
     */
    private fun checkChatUnreadedMessages() {
        if (chatComponent.hasMessagesDeliveredWhileBackground()) {
            publisher.onNext(ReceivedMessage(true))
            chatComponent.setMessagesDeliveredWhileBackground()
        }

    }

    /**
     * Seeds the stream on start: camera and microphone from the components as they are now, then
     * the guest view and guest state.
     */
    private fun checkState() {
        publisher.onNext(Camera(videoComponent.isClientVideoRunning()))
        publisher.onNext(Microphone(microphoneState.isEnabled))
        refreshConferenceState()
    }

    override fun backButtonClicked() {
        exitActionsNavigator.backButtonPressed()
    }

    override fun clientVideoPaused() {
        publisher.onNext(Camera(false))

    }

    override fun clientVideoStarted() {
        publisher.onNext(Camera(true))

    }

    /**
     * Screen and camera starts share one handler and differ only in the isScreenShare flag passed
     * on. Both stop events share the stop handler.
     */
    override fun consultantScreenStarted(screenId: String) {
        handleConsultantVideoStartedEvent(screenId, true)
    }

    override fun consultantScreenStopped(screenId: String) {
        handleConsultantVideoStoppedEvent(screenId)
    }

    override fun consultantVideoStarted(screenId: String) {
        handleConsultantVideoStartedEvent(screenId, false)
    }

    override fun consultantVideoStopped(screenId: String) {
        handleConsultantVideoStoppedEvent(screenId)

    }

    override fun endCall() {
        exitActionsNavigator.disconnectPressed()
    }

    /**
     * screenId is compared with two lookup constants. The first gives the host view, named from
     * the Agent party data, with a null name when there is no party data. The second gives the
     * guest view. Any other id is only logged and nothing is emitted.
     */
    private fun handleConsultantVideoStartedEvent(screenId: String, isScreenShare: Boolean) {
        if (screenId == StringLookup.lookup(23231)) {
            val partyData: PartyData? = conferenceComponent.getPartyData(PartyRole.Agent)
            val consultantView: ConsultantView =
                ConsultantView(true, isScreenShare, partyData?.displayName)
            publisher.onNext(consultantView)

        } else if (screenId == StringLookup.lookup(23232)) {
            val consultantGuestView: ConsultantGuestView =
                ConsultantGuestView(true, isScreenShare)
            publisher.onNext(consultantGuestView)

        } else {
            Timber.e(StringLookup.lookup(23233) + screenId)
        }

    }

      /**
       * Same id matching as the start handler, but both flags are false and no name is passed.
       */
      private fun handleConsultantVideoStoppedEvent(screenId: String) {
        if (screenId == StringLookup.lookup(23234)) {
            val consultantView: ConsultantView =
                ConsultantView(false, false)
            publisher.onNext(consultantView)

        } else if (screenId == StringLookup.lookup(23235)) {
            val consultantGuestView: ConsultantGuestView =
                ConsultantGuestView(false, false)
            publisher.onNext(consultantGuestView)

        } else {
            Timber.e(StringLookup.lookup(23236) + screenId)
        }

    }

    /**
     * Always emits a pair, the guest video view and the guest presence state, so the two agree.
     * When present, the name comes from the AgentGuest party data and is null if none exists.
     */
    private fun refreshConferenceState() {
        if (conferenceComponent.isAgentGuestPresent) {
            publisher.onNext(ConsultantGuestView(true, false))

            val partyData: PartyData? = conferenceComponent.getPartyData(PartyRole.AgentGuest)
            val consultantGuestStateChange: ConsultantGuestStateChange =
                ConsultantGuestStateChange(true, partyData?.displayName)

            publisher.onNext(consultantGuestStateChange)

        } else {
            publisher.onNext(ConsultantGuestView(false, false))

            publisher.onNext(ConsultantGuestStateChange(false))
        }
    }

    /**
     * concatMapCompletable starts the next toggle only after the previous Completable has
     * completed. Two quick microphone taps while a permission dialog is open therefore run in
     * order, and the second reads the device state only after the first has finished. An error
     * from any toggle ends this subscription, so later taps go unprocessed until start()
     * subscribes again.
     */
    private fun subscribeToButtonToggle() {
        var toggleButtonSource: Completable =
            toggleButtonSubject.concatMapCompletable { source ->
                when (source) {
                    null -> Completable.complete()
                    ToggleButtonSource.Microphone -> toggleClientAudioRecording()
                    ToggleButtonSource.Camera -> toggleClientVideoRecording()
                }
            }

        // Subscribing on the computation scheduler keeps the device and permission work off the
        // caller's thread.
        toggleButtonSource = toggleButtonSource.subscribeOn(Schedulers.computation())

        val disposable: Disposable = toggleButtonSource.subscribeWithDefaults()
        disposables.add(disposable)

    }

    /**
     * The running state is read when concatMap reaches this tap, not when the button was pressed.
     * If audio is running it is toggled at once with no permission check. Otherwise a permission
     * request comes first, and any answer other than granted completes without changing anything.
     */
    private fun toggleClientAudioRecording(): Completable {
        val clientAudioRunning: Boolean = audioComponent.isClientAudioRunning
        val value = if (clientAudioRunning) {
            audioComponent.awaitToggleClientRecording()
        } else {
            userPermissionsInteractor.askForAudioPermission()
                .flatMapCompletable { response ->
                    if (response is PermissionsComponent.PermissionResponse.PermissionGranted) {
                        audioComponent.awaitToggleClientRecording()
                    } else {
                        Completable.complete()
                    }
                }
        }

        return value
    }

    /**
     * Same pattern as the audio toggle, but running video is paused rather than toggled, and
     * starting happens only after a granted video permission.
     */
    private fun toggleClientVideoRecording(): Completable {
        val clientVideoRunning: Boolean = videoComponent.isClientVideoRunning()
        val value = if (clientVideoRunning) {
            videoComponent.awaitPauseClientVideo(true)
        } else {
            userPermissionsInteractor.askForVideoPermission()
                .flatMapCompletable { response ->
                    if (response is PermissionsComponent.PermissionResponse.PermissionGranted) {
                        videoComponent.awaitStartClientVideo()
                    } else {
                        Completable.complete()
                    }
                }
        }

        return value
    }

    /**
     * Pause and stop both show the microphone as off; only a start shows it on.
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
     * Passes the preview size state straight to the view.
     */
    override fun onChangeCameraPreview(isMaximized: Boolean) {
        publisher.onNext(PreviewMaximized(isMaximized))

    }

    /**
     * A switch to headphones shows the speakerphone as off.
     */
    override fun onChangedToHeadphones() {
        publisher.onNext(Speakerphone(false))

    }

    override fun onChangedToSpeaker() {
        publisher.onNext(Speakerphone(false))

    }

    /**
     * Only this callback reports the speakerphone as on.
     */
    override fun onChangedToSpeakerphone() {
        publisher.onNext(Speakerphone(true))

    }

    override fun onClientAvatarChanged() {
        super.onClientAvatarChanged()
    }

    /**
     * A screen-sharing error and a screen-sharing stop both lift the camera block; only a start
     * sets it. This matches cameraStartingBlocked, which reads the sharing component's running
     * state.
     */
    override fun onClientScreenSharingError(e: Exception) {
        publisher.onNext(CameraStartingBlocked(false))

    }

    override fun onClientScreenSharingStarted() {
        publisher.onNext(CameraStartingBlocked(true))

    }

    override fun onClientScreenSharingStopped(reason: ScreenSharingStopSourceEnum) {
        publisher.onNext(CameraStartingBlocked(false))

    }

    /**
     * Guest and host avatar changes differ only in the AvatarType tag and in which provider method
     * supplies the image.
     */
    override fun onConsultantGuestAvatarChanged() {
        val consultantAvatarUpdated: ConsultantAvatarUpdated =
            ConsultantAvatarUpdated(
                AvatarType.GUEST,
                avatarProvider.getConsultantGuestAvatar()
            )

        publisher.onNext(consultantAvatarUpdated)
    }

    override fun onConsultantHostAvatarChanged() {
        val consultantAvatarUpdated: ConsultantAvatarUpdated =
            ConsultantAvatarUpdated(
                AvatarType.HOST,
                avatarProvider.getConsultantHostAvatar()
            )

        publisher.onNext(consultantAvatarUpdated)
    }

    /**
     * Both the chat component and the file-receiving component are attached to this method in
     * start(), so actions from either arrive here. Each action type maps to exactly one model
     * value, and that value is emitted.
     */
    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        val state: VideoModel = when (type) {
            NewActionInChatListener.ActionType.FILE_DOWNLOAD_INFO -> {
                ReceivedFileInfo(true)

            }

            NewActionInChatListener.ActionType.FILE_DOWNLOAD_STARTED -> {
                ReceivingFile(true)

            }

            NewActionInChatListener.ActionType.FILE_DOWNLOAD_FINISHED -> {
                ReceivedFile(true)

            }

            NewActionInChatListener.ActionType.TEXT -> {
                ReceivedMessage(true)

            }

            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> {
                UploadRequest(true)
            }

            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> {
                UploadRequest(false)

            }

            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_ACTIVE -> {
                UploadRequestNotification(true)
            }

            NewActionInChatListener.ActionType.UPLOAD_REQUEST_NOTIFICATION_INACTIVE -> {
                UploadRequestNotification(false)

            }
        }
        publisher.onNext(state)

    }

    /**
     * Wraps the recording component's state so it travels on the same stream as the other view
     * updates.
     */
    override fun onRecordingStateUpdate(state: SelectiveRecordingState) {
        publisher.onNext(RecordingStateChanged(state))
    }

    override fun onSwapCameraRequested() {
        swapCamera()
    }

    /**
     * Navigates first and only then emits FilesOpened, so the view hears of the opened files after
     * navigation has been requested.
     */
    override fun openExchangedFiles(files: ShowExchangedFiles) {
        interactionNavigator.openExchangedFiles(files)
        publisher.onNext(FilesOpened())
    }

    /**
     * Does nothing when no upload listener is registered with the provider.
     */
    override fun pickFileFromStorage() {
        val uploadFileListener: UploadFileView.UploadFileListener? = uploadProvider.uploadFileListener
        if (uploadFileListener != null)
            uploadFileListener.onPickFileFromStorageClicked()
    }

    /**
     * Only JOINED and LEFT produce a state; any other change type gives null and nothing is
     * emitted. The joined name is null when joinedParty is null.
     */
    override fun roomActiveAgentGuestChanged(
        changeType: RoomActivePartiesChangedListener.ChangeType,
        joinedParty: PartyData?
    ) {
        val state = when (changeType) {
            RoomActivePartiesChangedListener.ChangeType.JOINED -> ConsultantGuestStateChange(
                true,
                joinedParty?.displayName
            )
            RoomActivePartiesChangedListener.ChangeType.LEFT -> ConsultantGuestStateChange(
                false
            )
            else -> {
                null
            }
        }
        if (state != null)
            publisher.onNext(state)
    }

    /**
     * Listeners are attached before checkState(), so a change that follows the snapshot still
     * arrives as a callback. The toggle subscription is made last, so a toggle requested before
     * this point is dropped.
     */
    override fun start() {

        Timber.d(StringLookup.lookup(23253))

        videoComponent.attachConsultantVideoListener(this)
        videoComponent.attachClientVideoListener(this)
        audioComponent.attachAudioRecordingListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        chatComponent.attachNewActionInChatListener(this)
        filesReceivingComponent.attachNewActionInChatListener(this)
        avatarProvider.attachAvatarChangedListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        olpComponent.attachOLPListener(this)
        screenSharingComponent.attachScreenSharingExternalListener(this)
        selectiveRecordingComponent.attachSelectiveRecordingStateListener(this)
        checkState()
        checkChatUnreadedMessages()
        // Client video is restarted only when the video component asks for it, for example after
        // it was running before the screen left.
        if (videoComponent.shouldResumeClientVideo)
            videoComponent.startClientVideo()
        startCallTimer()
        subscribeToButtonToggle()
    }

    /**
     * interval(0, 1, SECONDS) fires at once and then every second, on RxJava's computation
     * scheduler by default. Each tick reads the call duration again from the interaction object
     * and emits it divided by 1000; for a whole-number 65400 that is 65. Subclasses can override
     * this to change or drop the timer.
     */
    protected open fun startCallTimer() {
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeWithDefaults(
            onNext = {
                val timePassed = interactionObject.getAudioCallDiff()

                publisher.onNext(UpdateTimerAction(timePassed / 1000))

            }
        )
        disposables.add(disposable)
    }

    /**
     * Detaches the same listeners that start() attached. publisher is never completed, so existing
     * modelStream subscribers stay subscribed and receive values again after a later start().
     */
    override fun stop() {
        Timber.d(StringLookup.lookup(23255))

        videoComponent.detachConsultantVideoListener(this)
        videoComponent.detachClientVideoListener(this)
        audioComponent.detachAudioRecordingListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        chatComponent.detachNewActionInChatListener(this)
        filesReceivingComponent.detachNewActionInChatListener(this)
        avatarProvider.detachAvatarChangedListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        olpComponent.detachOLPListener(this)
        screenSharingComponent.detachScreenSharingExternalListener(this)
        selectiveRecordingComponent.detachSelectiveRecordingStateListener(this)
        disposables.clear()
    }

    /**
     * Both swapCamera and onSwapCameraRequested end in this one video component call.
     */
    override fun swapCamera() {
        videoComponent.swapCamera()
    }

    /**
     * Same null check as pickFileFromStorage; with no listener registered the tap is ignored.
     */
    override fun takePhoto() {
        val uploadFileListener: UploadFileView.UploadFileListener? = uploadProvider.uploadFileListener
        if (uploadFileListener != null)
            uploadFileListener.onTakePhotoClicked()
    }

    /**
     * Goes through the queue instead of calling the device directly, so it is handled in order
     * with the other toggles.
     */
    override fun toggleCamera() {
        toggleButtonSubject.onNext(ToggleButtonSource.Camera)
    }

    /**
     * ChatOpened is emitted before the chat is opened through the navigator.
     */
    override fun toggleChat() {
        Timber.d(StringLookup.lookup(23256))
        publisher.onNext(ChatOpened())
        interactionNavigator.openChat()
    }

    override fun toggleMicrophone() {
        toggleButtonSubject.onNext(ToggleButtonSource.Microphone)

    }
}
