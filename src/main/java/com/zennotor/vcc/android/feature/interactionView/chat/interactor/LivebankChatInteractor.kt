/*
 * Implements the chat screen's interactor by delegating message handling to a
 * ChatMessagesInteractor and adding file, consultant, avatar, typing and navigation handling on
 * top of it. Callbacks from the files manager, conference component, avatar provider, interaction
 * object and send-message enabler become ChatModel actions pushed onto a BehaviorSubject, and
 * modelStream merges those with the delegate's own stream. User actions mostly forward to
 * navigators, managers or the upload listener. start attaches every listener and must run before
 * any callbacks are expected, and stop detaches them again.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesHostChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesInitializeListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.chat.AvatarChangedAction
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.chat.MessageSendingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.MessageTypingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.TypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestNotificationModel
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.SendMessageEnabler
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.video.AvatarType
import com.zennotor.vcc.shared.business.disclaimer.DisclaimerManager
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import zq.StringLookup

@Singleton
internal open class LivebankChatInteractor
@Inject
constructor(
    private val navigatorProvider: InteractionNavigatorProvider,
    private val downloadManager: FileDownloadManager,
    private val filesManager: FilesManager,
    private val uploadProvider: UploadListenerProvider,
    private val chatMessagesInteractor: ChatMessagesInteractor,
    private val conferenceComponent: ConferenceComponent,
    private val sessionProvider: SessionProvider,
    private val avatarProvider: AvatarProvider,
    private val interactionObject: IInteractionObject,
    private val textResourcesProvider: ITextResourcesProvider,
    private val chatSurveyComponent: ChatSurveyComponent,
    private val exitActionsNavigator: ExitActionsNavigator,
    private val vccFileDownloadManager: FileDownloadManager,
    private val sendMessageEnabler: SendMessageEnabler,
    private val disclaimerManager: DisclaimerManager,
    private val externalAppCommunicationApi: ExternalAppCommunicationApi
) : ChatInteractor,
    ChatMessagesInteractor by chatMessagesInteractor,
    RoomActivePartiesChangedListener,
    RoomActivePartiesInitializeListener,
    AvatarChangedListener,
    IInteractionObject.ConsultantInfoOnChangeListener,
    RoomActivePartiesHostChangedListener,
    SendMessageEnabler.StateChangedListener {

    // Carries this class's own actions; as a BehaviorSubject it replays its latest action to each
    // new subscriber, for example the consultant info published during start.
    val publisher = BehaviorSubject.create<ChatModel>()

    // Subscribers receive actions from both this class and the delegate in one stream, so the view
    // needs no second subscription.
    override val modelStream: Observable<ChatModel> =
        publisher.mergeWith(chatMessagesInteractor.modelStream)

    // Registers this instance with each callback source; start calls it only after the delegate
    // has started.
    private fun attachListeners() {
        filesManager.attachFileRequestReceivedListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        conferenceComponent.attachRoomActivePartiesInitializeListener(this)
        conferenceComponent.attachRoomActivePartiesHostChangeListener(this)
        avatarProvider.attachAvatarChangedListener(this)
        interactionObject.attachParticipantInfoUpdatedListener(this)
        sendMessageEnabler.attachStateListener(this)
    }

    // Removes each registration made in attachListeners, so the two sets must be kept in step when
    // a listener is added.
    private fun detachListeners() {
        filesManager.detachFileRequestReceivedListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        conferenceComponent.detachRoomActivePartiesHostChangeListener(this)
        conferenceComponent.detachRoomActivePartiesInitializeListener(this)
        avatarProvider.detachAvatarChangedListener(this)
        interactionObject.detachParticipantInfoUpdatedListener(this)
        sendMessageEnabler.detachStateListener(this)
    }

    override fun backClicked() = exitActionsNavigator.backButtonPressed()
    override fun cancelSurvey(surveyId: String) = chatSurveyComponent.cancelSurvey(surveyId)
    override fun disclaimerOutdate() = disclaimerManager.outdateDisclaimer()
    // Only the file id is passed on; the fetched file is handled by the download manager, not
    // here.
    override fun downloadFile(file: LiveBankFile) {
        downloadManager.getFileFromServer(file.fileId)
    }

    override fun exitClicked() = exitActionsNavigator.exitButtonPressed()
    override fun getChatMode(): SessionProvider.SessionMode = sessionProvider.sessionMode
    protected val interactionNavigator: InteractionNavigator get() = navigatorProvider.getInteractionNavigator()
    // Becomes false as soon as disclaimerOutdate runs, which messageInputChanged does on every
    // input change.
    override fun isDisclaimerActive(): Boolean = !disclaimerManager.disclaimerOutdated()
    override fun isUploadAvailable(): Boolean = filesManager.uploadFileRequest
    // Overrides the delegated member, so it must forward explicitly: the delegate sees the input
    // first, then the enabler re-evaluates sending, then the disclaimer is marked outdated, even
    // for empty input.
    override fun messageInputChanged(input: CharSequence) {
        chatMessagesInteractor.messageInputChanged(input)
        sendMessageEnabler.onInputChanged(input)
        disclaimerOutdate()
    }

    // Broadcasts the deeplink first, then leaves through the same path as the exit button.
    override fun minimizeLivebankWithDeeplink(deeplink: String) {
        externalAppCommunicationApi.broadcastDeeplinkClicked(deeplink)
        exitActionsNavigator.exitButtonPressed()
    }

    // Runs only the listener's inherited behaviour; no client avatar action is published here.
    override fun onClientAvatarChanged() {
        super.onClientAvatarChanged()
    }

    // Tags the guest avatar with GUEST so the view can keep it apart from the host avatar.
    override fun onConsultantGuestAvatarChanged() {
        publisher.onNext(AvatarChangedAction(AvatarType.GUEST, avatarProvider.getConsultantGuestAvatar()))
    }

    override fun onConsultantHostAvatarChanged() {
        publisher.onNext(AvatarChangedAction(AvatarType.HOST, avatarProvider.getConsultantHostAvatar()))
    }

    // Publishes one looked-up string as both name and title, the same fallback shape
    // setConsultantNameAndTitle uses for a blank name.
    override fun onConsultantInfoRemoved() {
        val emptyInfo = StringLookup.get(9663)
        ConsultantInfoUpdateAction(emptyInfo, emptyInfo)
            .run { publisher.onNext(this) }
    }

    override fun onConsultantInfoUpdated() = setConsultantNameAndTitle()
    // Passes the enabled flag straight into an UploadRequestModel so the view can show or hide the
    // upload option.
    override fun onFileRequestChanged(isEnabled: Boolean) {
        publisher.onNext(
            UploadRequestModel(isActive = isEnabled)
        )
    }

    override fun onFileRequestNotificationChanged(isSend: Boolean) {
        publisher.onNext(
            UploadRequestNotificationModel(isActive = isSend)
        )
    }

    override fun openExchangedFiles(files: ShowExchangedFiles) = interactionNavigator.openExchangedFiles(files)
    override fun openFile(file: LiveBankFile) {
        // A file without a path may already have been saved locally under its id
        if (file.path.isEmpty()) {
            vccFileDownloadManager.savedIdFilesPathMap[file.fileId]?.let { file.path = it }
        }
        // If neither the file nor the saved map yields a path, nothing happens; on a map hit the
        // path is written into the passed file, so later calls skip the lookup.
        if (file.path.isNotEmpty()) {
            interactionNavigator.openFile(file)
        }
    }

    override fun openSurvey(surveyId: String) = interactionNavigator.openChatSurvey(surveyId)
    // When no upload listener is set, the click is dropped.
    override fun pickFileFromStorage() {
        uploadProvider.uploadFileListener?.onPickFileFromStorageClicked()
    }

    // Only logs; guest changes publish nothing.
    override fun roomActiveAgentGuestChanged(type: RoomActivePartiesChangedListener.ChangeType, data: PartyData?) {
        Timber.d(StringLookup.get(9671) + type + StringLookup.get(9672) + data)
    }

    override fun roomActiveAgentHostChanged(type: RoomActivePartiesChangedListener.ChangeType?) {
        // Any type other than JOINED, null included, publishes TypingAction(false) to clear the
        // typing state.
        if (type != RoomActivePartiesChangedListener.ChangeType.JOINED) publisher.onNext(TypingAction(false))
    }

    override fun roomActivePartiesInitialized() {
    }

    // Called by SendMessageEnabler, which this instance listens to while started; the true flag
    // tells the view that sending is blocked.
    override fun sendingDisabled() {
        Timber.d(StringLookup.get(9675))
        publisher.onNext(MessageSendingBlocked(true))
    }

    override fun sendingEnabled() {
        Timber.d(StringLookup.get(9676))
        publisher.onNext(MessageSendingBlocked(false))
    }

    // With consultantFullName null, empty or blank (e.g. "  "), name and title both fall back to
    // one looked-up string; otherwise name is the full name and title comes from the
    // ConsultantAvatarTitle text resource.
    override fun setConsultantNameAndTitle() {
        val isFullNameNotEmpty = interactionObject.consultantFullName.isNullOrBlank().not()
        var name = StringLookup.get(9677)
        var title = name
        if (isFullNameNotEmpty) {
            name = interactionObject.consultantFullName
            title = textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)
        }
        ConsultantInfoUpdateAction(name, title).run { publisher.onNext(this) }
    }

    // Reads consultant fields only after the interaction object is initialized; before that it
    // publishes the removed-consultant output instead.
    override fun showConsultantInfo() {
        if (interactionObject.isInitialized()) {
            setConsultantNameAndTitle()
            onConsultantHostAvatarChanged()
        } else {
            onConsultantInfoRemoved()
        }
    }

    // The delegate starts before listeners are attached, then the current consultant info and host
    // avatar are published, and the enabler starts. The four new-file flags in filesManager are
    // cleared on every start.
    override fun start() {
        Timber.d(StringLookup.get(9678))
        chatMessagesInteractor.start()
        attachListeners()
        showConsultantInfo()
        sendMessageEnabler.start()
        filesManager.apply {
            newFileInfoReceived = false
            newFileReceived = false
            newFileReceiving = false
            newUploadFileRequestReceived = false
        }
    }

    // Stops the enabler and the delegate before detaching listeners, so callbacks can still arrive
    // while those two shut down.
    override fun stop() {
        Timber.d(StringLookup.get(9679))
        sendMessageEnabler.stop()
        chatMessagesInteractor.stop()
        detachListeners()
    }

    // The elvis turns a missing upload listener's null into Unit, so the expression body keeps the
    // Unit return type.
    override fun takePhoto() = uploadProvider.uploadFileListener?.onTakePhotoClicked() ?: Unit
    // The true flag blocks typing in the view; typingEnabled sends false to lift it.
    override fun typingDisabled() {
        Timber.d(StringLookup.get(9680))
        publisher.onNext(MessageTypingBlocked(true))
    }

    override fun typingEnabled() {
        Timber.d(StringLookup.get(9681))
        publisher.onNext(MessageTypingBlocked(false))
    }
}
