/*
 * Hosts the live interaction screen: it keeps one of several inflated views (chat, audio, video,
 * hold, presentation, presentation chat) visible and drives media devices, wake locks, file
 * uploads and popups around it. onCreate injects dependencies, reads intent extras, inflates the
 * binding, builds the list of screen views, subscribes to event streams and registers the activity
 * as a listener on the controllers; onDestroy undoes those registrations. onStart picks the first
 * screen and registers receivers, onResume restores microphone, camera and speaker from saved
 * flags, onPause snapshots them and starts a background service, and onStop unregisters. Every
 * screen switch goes through onScreenChanged, which records currentScreen and calls showView so
 * that only one entry of activityViews stays visible.
 */
package com.zennotor.vcc.android.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.Action1
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.PhoneStateReceiver
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.activities.presentation.contract.BasePresentationView
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityListener
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.UserPermissionsInteractor
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.databinding.ActivityInteractionBinding
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraOrientationChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.events.reconnects.ReconnectStep
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.ScreenType
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.kyc.component.KycComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingActivityCallback
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingStopSourceEnum
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingListener
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.KeyboardHeightProvider
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper
import com.zennotor.vcc.android.helpers.photo.PhotoTaker
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.TransferInfo
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController
import com.zennotor.vcc.android.interaction.presentation.PresentationChatStateListener
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.presentation2.BasePresentationChatView
import com.zennotor.vcc.business.authentication.AuthenticationManager
import com.zennotor.vcc.business.authentication.AuthorizationManager
import com.zennotor.vcc.business.authentication.OnAuthenticationStepListener
import com.zennotor.vcc.business.authentication.OnAuthorizationStepListener
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.SimpleFileDownloadStepListener
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import strings.StringLookup

/**
 * Abstract base; subclasses supply the optional presentation views and fill in the empty open
 * hooks. It implements every listener interface itself, registers itself with the matching
 * component in onCreate, attachListeners or onStart, and detaches in onStop or onDestroy.
 */
abstract class LiveBankMainActivity :
    BaseInteractionVccActivity(),
    FilesButtonView.FilesClickListener,
    UploadFileView.UploadFileListener,
    InteractionChangedListener,
    InteractionHoldListener,
    InteractionTransferListener,
    PresentationStateChangedListener,
    ConnectivityTypeChangeListener,
    ConnectivityAvailabilityListener,
    KeyboardHeightProvider.KeyboardHeightObserver,
    OnAuthorizationStepListener,
    OnAuthenticationStepListener,
    InteractionNavigator,
    UserPermissionsInteractor,
    InitializationUserInteractor,
    UserInactivityListener,
    InitializingErrorListener,
    ScreenSharingActivityCallback,
    SelectiveRecordingListener,
    PresentationChatStateListener {

    /**
     * Static helpers and keys shared by all instances and by code that launches this activity.
     */
    companion object {

        @JvmStatic
        val USE_FLAG_LAYOUT_NO_LIMITS = false
        @JvmStatic
        val IS_TRANSFERED = StringLookup.lookup(37100)
        /**
         * Lives in the companion object, so its value is shared by every instance in the process
         * rather than reset per activity.
         */
        var isBeforeTransfer = true

        /**
         * Resolves the concrete activity class through LauncherActivity.AndroidComponentProvider,
         * so the intent opens whatever subclass is configured, not this abstract type. The
         * config's bundle gets the IS_TRANSFERED flag added, which parseArguments later reads back
         * into isTransfered; the flag defaults to false.
         */
        fun prepareMainActivityIntent(packageContext: Context, intentConfig: InteractionIntentConfig, isTransfered: Boolean = false): Intent {
            val activityClass = LauncherActivity.AndroidComponentProvider.getMainActivityClass()
            Timber.d(StringLookup.lookup(12612), intentConfig)
            val bundle = intentConfig.toBundle()
            bundle.putBoolean(IS_TRANSFERED, isTransfered)
            return Intent(packageContext, activityClass).putExtras(bundle)
        }
    }

    /**
     * The injected fields are filled only by InjectionContext.uiComponent.inject in onCreate.
     * Reading one before that throws UninitializedPropertyAccessException, which onDestroy
     * catches.
     */
    @Inject
    protected lateinit var cleanupManager: ICleanupManager
    @Inject
    protected lateinit var photoTaker: PhotoTaker
    @Inject
    protected lateinit var filesManager: FilesManager
    @Inject
    protected lateinit var cobrowsingFileUploadManager: VccCobrowsingFileUploadManager
    @Inject
    protected lateinit var customerfileManager: CustomerFileManager
    @Inject
    protected lateinit var audioComponent: AudioComponent
    @Inject
    protected lateinit var chatComponent: ChatComponent
    @Inject
    protected lateinit var holdController: HoldController
    @Inject
    protected lateinit var transferController: TransferController
    @Inject
    protected lateinit var presentationController: PresentationController
    @Inject
    protected lateinit var presentationChatController: PresentationChatController
    @Inject
    protected lateinit var connectivityProvider: ConnectivityProvider
    @Inject
    protected lateinit var upgradeController: UpgradeController
    @Inject
    protected lateinit var uploadProvider: UploadListenerProvider
    @Inject
    protected lateinit var proximityWakelockHelper: ProximityWakelockHelper
    @Inject
    protected lateinit var olpComponent: OLPComponent
    @Inject
    protected lateinit var kycComponent: KycComponent
    @Inject
    protected lateinit var authorizationManager: AuthorizationManager
    @Inject
    protected lateinit var authenticationManager: AuthenticationManager
    @Inject
    protected lateinit var pdfHelper: PdfHelper
    @Inject
    protected lateinit var screenSharingComponent: ScreenSharingComponent
    @Inject
    protected lateinit var selectiveRecordingComponent: SelectiveRecordingComponent
    /**
     * Each stream is subscribed in onCreate or subscribeEvents, on the main thread where a UI call
     * follows, and each Disposable is handed to collect so the base activity keeps it.
     */
    @Inject
    lateinit var interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>
    @Inject
    lateinit var phoneStateEventStream: Observable<PhoneStateEvent>
    @Inject
    lateinit var audioOutputChangedEventStream: Observable<AudioOutputChangedEvent>
    @Inject
    lateinit var participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent>
    @Inject
    lateinit var sessionInitializationFailedEventStream: Observable<SessionInitializationFailedEvent>
    @Inject
    lateinit var sessionExpiredEventStream: Observable<SessionExpiredEvent>
    @Inject
    lateinit var numberOfRequestsExceededEventStream: Observable<NumberOfRequestsExceededEvent>

    @Inject
    lateinit var sessionObject: ISessionObject
    /**
     * Assigned in onCreate; every view getter below reads through it, so none of them may be
     * touched before inflation.
     */
    lateinit var binding: ActivityInteractionBinding
    
    /**
     * The following flags carry client media state across pause and resume: parseArguments seeds
     * them from intent extras, onPause overwrites the audio and video ones, and turnAvDevices in
     * onResume acts on them.
     */
    private var enableAudioRecording: Boolean = false
    private var enableVideoRecording: Boolean = false
    private var enableSpeaker: Boolean = false
    private var isFrontCamera = true
    /**
     * When true, turnAvDevices takes the extras exactly as given and does not fill unset flags
     * from saved media state; it is cleared on the first resume that is not on hold.
     */
    private var initAfterTransfer: Boolean = false

    /**
     * Built in setupActions during onCreate; the presentation callbacks call them with the
     * controller's running state to choose between the presentation layout and the plain
     * interaction layout.
     */
    private lateinit var switchLayoutAction: Action1<Boolean>
    private lateinit var presentationChatSwitchLayoutAction: Action1<Boolean>
    var isTransfered: Boolean = false

    /**
     * Stays null until the interaction first reaches Initialized (see onCreate), so every use is
     * null-safe.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Every screen view this activity can show; entries may be null when a subclass provides no
     * presentation view. showView and hideActivityViews iterate it.
     */
    protected lateinit var activityViews: ArrayList<View?>

    /**
     * Null until the first onScreenChanged call; visibleScreenType throws while it is null.
     */
    protected var currentScreen: ScreenType? = null

    protected lateinit var layout: ViewGroup


    /**
     * Set after a photo result comes back; turnAvDevices reads it once to resume video streams and
     * then clears it.
     */
    private var wasUploadFileRequestActive: Boolean = false
    /**
     * Set by takePhoto to the video state before the camera app opens; turnAvDevices restarts
     * client video if it is true and then resets it.
     */
    private var wasClientVideoEnabledBeforeTakePhoto = false

    /**
     * Read by setWindowFlags during onCreate, so a subclass must set it in its own initializer for
     * it to take effect.
     */
    var useFLAG_LAYOUT_NO_LIMITS = false
    private lateinit var config: FastCustomizationConfig

    /**
     * Both presentation views default to null; a subclass overrides the getter to provide one, and
     * null entries are skipped wherever activityViews is walked.
     */
    open val presentationView: com.zennotor.vcc.android.view.presentation.BasePresentationView?
        get() = null

    open val mbankPresentationView: BasePresentationView?
        get() = null

    private val presentationChatView: BasePresentationChatView
        get() = binding.presentationChatView

    private val holdView: BaseHoldView
        get() = binding.holdView

    protected val chatView: BaseChatView
        get() = binding.chatView1

    protected val audioView: BaseAudioView
        get() = binding.audioView1

    protected val videoView: BaseVideoView
        get() = binding.videoView1



    private val phoneStateReceiver = PhoneStateReceiver()
    /**
     * Checks in a fixed priority: a running presentation wins, then presentation chat, then hold,
     * then a running upgrade, and only after those the interaction type. For example, a video
     * interaction on hold yields HOLD; any type not listed falls back to CHAT.
     */
    override val mainInteractionScreenType: ScreenType
        get() = when {
            presentationController.isPresentationRunning -> ScreenType.PRESENTATION
            presentationChatController.isPresentationRunning -> ScreenType.PRESENTATION_CHAT
            holdController.isOnHold() -> ScreenType.HOLD
            upgradeController.isUpgradeRunning -> ScreenType.UPGRADE
            interactionObject.interactionType == InteractionType.Audio -> ScreenType.AUDIO
            interactionObject.interactionType == InteractionType.Video -> ScreenType.VIDEO
            interactionObject.interactionType == InteractionType.Chat -> ScreenType.CHAT
            else -> ScreenType.CHAT
        }
    /**
     * Reports the screen last passed to onScreenChanged and throws if no screen has been chosen
     * yet.
     */
    override val visibleScreenType: ScreenType
        get() = currentScreen ?: throw IllegalStateException(StringLookup.lookup(37193))

    /**
     * The picker's result comes back to onActivityResult under REQUEST_FILE, where
     * customerfileManager handles the chosen file.
     */
    override fun onPickFileFromStorageClicked() {
        startActivityForResult(customerfileManager.getSelectingFileIntent(), LivebankCustomerFileManager.REQUEST_FILE)
    }

    /**
     * Only granted responses pass the filter, so a denial does nothing; the subscription is kept
     * through collect until the base activity disposes it.
     */
    override fun onTakePhotoClicked() {
        permissionsComponent.askForPermission(StringLookup.lookup(37253), true)
            .filter { p -> p is PermissionsComponent.PermissionResponse.PermissionGranted }
            .subscribeWithDefaults {
                takePhoto()
            }
            .collect()
    }

    /**
     * Media devices are restored first, then the background service that onPause may have started
     * is stopped. checkInteractionAvailable can finish the interaction, and the wake lock is then
     * chosen from the restored speakerphone state.
     */
    override fun onResume() {
        super.onResume()
        kotlin.run {
            StringLookup.lookup(37237).also { Timber.d(it) }
        }
        turnAvDevices()

        applicationNavigatorSetter.attach(this)
        keyboardHeightProvider?.setKeyboardHeightObserver(this)

        // Pairs with startVccService in onPause; both resolve the service class through the same
        // provider.
        stopService(Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass(StringLookup.lookup(37238))))

        checkInteractionAvailable()

        setWakeLock()
        olpComponent.resumeVideoStreaming()

        screenSharingComponent.activityResumed()
    }

    /**
     * Screen sharing is told first so its own state is saved before client video is paused below.
     */
    override fun onPause() {
        super.onPause()

        screenSharingComponent.activityPaused()

        keyboardHeightProvider?.setKeyboardHeightObserver(null)

        kotlin.run {
            StringLookup.lookup(37230).also { Timber.d(it) }
        }

        // The background service starts only while the interaction is neither finishing nor being
        // transferred.
        if (!interactionObject.isInteractionAboutFinishing() && !interactionObject.isOnTransfer())
            startVccService()

        proximityWakelockHelper.releaseWakeLock()
        // Snapshot of what was running; turnAvDevices uses these values to restart the same
        // devices on resume.
        enableVideoRecording = videoComponent.isClientVideoRunning()
        enableAudioRecording = audioComponent.isClientAudioRunning

        // The pause is skipped while screen sharing runs, and shouldResumeClientVideo records
        // whether video should come back later.
        if (interactionObject.isInitialized()) {
            videoComponent.shouldResumeClientVideo = enableVideoRecording

            if (!screenSharingComponent.isRunning) {
                videoComponent.pauseClientVideo(false)
            }
        }
    }

    /**
     * The phone receiver is unregistered only if onStart registered it, so a destroy without a
     * prior start does not hit an unregistered receiver.
     */
    override fun onDestroy() {
        kotlin.run {
            StringLookup.lookup(37224).also { Timber.d(it) }
        }

        if (phoneStateReceiver.isRegistered()) {
            unregisterReceiver(phoneStateReceiver)
        }
        hideActivityViews()
        keyboardHeightProvider?.close()
        unsubscribeTokens()
        proximityWakelockHelper.sensorListener = null

        // If onCreate failed before injection, a lateinit controller here throws; the catch lets
        // super.onDestroy still run, but any detach calls after the failing one are skipped.
        try {
            upgradeController.detachInteractionChangedListener(this)
            holdController.detachInteractionHoldListener(this)
            transferController.detachInteractionTransferListener(this)
            presentationController.detachPresentationStateChangedListener(this)
            presentationChatController.detachScreenSharingStateListener(this)
            navigatorProvider.detachInteractionNavigator(this)
            uploadProvider.uploadFileListener = null
            interactionComponent.removeUserPermissionsInteractor(this)
            interactionComponent.removeInitializationUserInteractor(this)
            authorizationManager.removeOnAuthorizationStepListener(this)
            authenticationManager.removeOnAuthenticationStepListener(this)
            userInactivityMonitor.detachUserInactivityListener(this)
            selectiveRecordingComponent.detachSelectiveRecordingListener(this)
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onDestroy()
    }

    /**
     * Open so subclasses can clear more listeners; overrides should keep these two calls.
     */
    protected open fun unsubscribeTokens() {
        customerfileManager.clearListeners()
        fileDownloadManager.clearListeners()
    }

    /**
     * A transfer to chat stays in this activity and only switches layout when the type really
     * changes. Audio or video targets are handed to LiveBankTransferActivity and this activity
     * finishes.
     */
    override fun onInteractionTransfer(info: TransferInfo) {
        if (info.newInteractionType == InteractionType.Chat) {
            if (info.oldInteractionType != info.newInteractionType) {
                switchToChatLayout()
            }
            onInteractionTransferToChat()
        } else {
            val isClientAudioAllowed = permissionsComponent.hasPermission(StringLookup.lookup(37228))
            val isClientVideoAllowed = permissionsComponent.hasPermission(StringLookup.lookup(37229))

            // On a type change the front camera is picked only for video; otherwise the
            // speakerphone state is passed. For example, Audio to Video gives true, Video to Video
            // with speaker off gives false.
            val isFrontCamera = if (info.oldInteractionType != info.newInteractionType) {
                info.newInteractionType == InteractionType.Video
            } else {
                audioComponent.isSpeakerphoneOn
            }

            // Posted to the main looper so the upload flag is cleared on the UI thread.
            Handler(baseContext.mainLooper).post {
                filesManager.uploadFileRequest = false
            }

            // Audio and video are requested only when the transfer asks for them and the matching
            // permission is already held.
            val intent = LiveBankTransferActivity.prepareTransferActivityIntent(
                this,
                info.withAudio && isClientAudioAllowed,
                info.withVideo && isClientVideoAllowed,
                isFrontCamera
            )
            // Client streams are closed before the new activity starts and this one finishes.
            mediaServicesController.closeClientStreams()
            startActivity(intent)
            finish()
        }
    }

    private fun onInteractionTransferToChat() {
        chatComponent.sendUserSystemMessage(
            ChatMessageSource.SystemInformation,
            textResourcesProvider.getText(ApplicationTextResourcesKey.MobileChatTransferSystemMessage)
        )
    }

    /**
     * Delegates the decision to a dialog; the Single emits the user's answer.
     */
    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this@LiveBankMainActivity)
    }

    /**
     * Always answers DontChange without asking the user.
     */
    override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
        return Single.create { emitter ->
            emitter.onSuccess(ChangeInteractionTypeDecision.DontChange)
        }
    }

    /**
     * Always continues, whatever the verification results are.
     */
    override fun shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults: TechnicalVerificationResults): Single<Boolean> {
        return Single.create { emitter -> emitter.onSuccess(true) }
    }

    override fun onInteractionHold() {
        onScreenChanged(ScreenType.HOLD)
    }

    /**
     * Called after an upgrade changes the interaction type. Keyboard notifications are turned off,
     * and the provider restarts after the next layout pass so it measures the new layout.
     */
    override fun onInteractionChanged() {
        switchLayout(interactionObject.interactionType)
        chatView.interactionType = interactionObject.interactionType

        keyboardHeightProvider?.setAllowNotify(false)

        layout.post {
            keyboardHeightProvider?.start()
        }

        // Recording is enabled only once the interaction is initialized, because enableRecording
        // toggles microphone state.
        if (interactionObject.isInitialized()) {
            enableRecording(interactionObject.interactionType)
        }

        // Video turns the speakerphone on unless a headset is connected; setWakeLock then follows
        // the new speaker state.
        if (interactionObject.interactionType == InteractionType.Video && !audioComponent.isHeadsetOn) {
            audioComponent.turnOnSpeakerphone()
        }

        setWakeLock()
    }

    /**
     * A true running flag shows the presentation layout; false returns to the layout for the
     * current interaction type.
     */
    override fun onPresentationStateChanged(state: ServicesState?) {
        chatView.presentationState = state
        hideSoftKeyboard()

        switchLayoutAction.call(presentationController.isPresentationRunning)
    }

    /**
     * Same pattern as onPresentationStateChanged, using the presentation chat controller's flag
     * and action.
     */
    override fun onPresentationChatStateChanged(state: ServicesState) {
        hideSoftKeyboard()

        presentationChatSwitchLayoutAction.call(presentationChatController.isPresentationRunning)
    }

    /**
     * Picks the first screen in priority order: hold, then a visible presentation, a running but
     * hidden presentation (chat), the same two checks for presentation chat, and otherwise the
     * layout for the interaction type.
     */
    override fun onStart() {
        super.onStart()

        kotlin.run {
            StringLookup.lookup(37249).also { Timber.d(it) }
        }

        registerInternetConnectivityListeners()

        audioComponent.startListeningToSinkChanges(applicationContext)
        interactionComponent.attachInitializingErrorListener(this)

        when {
            holdController.isOnHold() -> onScreenChanged(ScreenType.HOLD)
            presentationController.isPresentationVisible -> onScreenChanged(ScreenType.PRESENTATION)
            presentationController.isPresentationRunning -> onScreenChanged(ScreenType.CHAT)
            presentationChatController.isPresentationVisible -> onScreenChanged(ScreenType.PRESENTATION_CHAT)
            presentationChatController.isPresentationRunning -> onScreenChanged(ScreenType.CHAT)
            else -> {
                switchLayout(interactionObject.interactionType)
            }
        }

        // Guarded so that a second onStart without an onDestroy does not register the receiver
        // twice.
        if (!phoneStateReceiver.isRegistered()) {
            phoneStateReceiver.setInteractionEventAggregator(interactionEventAggregator)
            registerReceiver(phoneStateReceiver, PhoneStateReceiver.INTENT_FILTER)
        }

        askForPendingPermissions()

        // When the session allows the summary without waiting, the summary opens and this activity
        // finishes before it is used.
        if(sessionProvider.canRunSummaryForNoWaiting()) {
            startSummaryActivity()
            finish()
        }
    }

    /**
     * Reverses onStart's connectivity, audio sink and error listener registrations; the phone
     * receiver stays registered until onDestroy.
     */
    override fun onStop() {
        super.onStop()

        kotlin.run {
            StringLookup.lookup(37251).also { Timber.d(it) }
        }

        interactionComponent.detachInitializingErrorListener(this)
        audioComponent.stopListeningToSinkChanges(applicationContext)
        unregisterInternetConnectivityReceivers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        kotlin.run {
            StringLookup.lookup(37240).also { Timber.d(it) }
        }

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        kotlin.run {
            StringLookup.lookup(37236).also { Timber.d(it) }
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The order matters: window flags are set before content, injection comes before
     * parseArguments and any injected field is read, and the binding is inflated before views are
     * wired or collected into activityViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        kotlin.run {
            StringLookup.lookup(37218).also { Timber.d(it) }
        }
        Timber.d(StringLookup.lookup(37219) + savedInstanceState)
        super.onCreate(savedInstanceState)

        setWindowFlags()

        InjectionContext.uiComponent.inject(this)

        setupActions()

        parseArguments(intent.extras)

        binding = ActivityInteractionBinding.inflate(layoutInflater)
        layout = binding.activityInteractionMainLayout

        setContentView(binding.root)

        initMainActivityViews()

        // The keyboard provider is created once, on the first Initialized state; the null check
        // stops later Initialized events from replacing it.
        interactionStateChangedEventStream.subscribeWithDefaults {
            if (keyboardHeightProvider == null && it.currentState == InteractionObjectState.Initialized) {
                initKeyboardHeightProvider()
            }
        }.collect()

        // Every screen view is collected here; entries can be null when a subclass provides no
        // presentation view.
        activityViews = arrayListOf(
            chatView,
            audioView,
            videoView,
            holdView,
            presentationView,
            mbankPresentationView,
            presentationChatView
        )

        hideSurfaceCameraPreview()
        startDeviceInfoLogger()

        notifyChatViewAboutInteractionType()
        subscribeEvents()

        setWakeLock()

        attachListeners()

        interactionComponent.setUserPermissionsInteractor(this)
        interactionComponent.setInitializationUserInteractor(this)

        navigatorProvider.attachInteractionNavigator(this)
        uploadProvider.uploadFileListener = this
        // The inactivity monitor is attached in every session mode except CC.
        if (sessionProvider.sessionMode !is SessionProvider.SessionMode.CC) {
            userInactivityMonitor.attachUserInactivityListener(this)
        }
        // Shows the expiry popup at most once per activity: isCriticalErrorDisplayed is set after
        // the first one and suppresses later events.
        sessionExpiredEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { (href) ->
                if (isCriticalErrorDisplayed.not()) {
                    showSessionExpiredPopup(href)
                    isCriticalErrorDisplayed = true
                }
            }.collect()
        // Unlike session expiry, this popup is shown for every event received.
        numberOfRequestsExceededEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { (href, text) ->
                showNumberOfRequestsExceededPopup(href, text)
            }.collect()

        config = styleProvider.getFastCustomizationConfig()
        flavorChecker.showFlavorEnvironmentWarning()
    }

    /**
     * Started right away only for video; for other types, start happens in onInteractionChanged
     * after a later upgrade.
     */
    private fun initKeyboardHeightProvider() {
        keyboardHeightProvider = KeyboardHeightProvider(this)

        if (interactionObject.interactionType == InteractionType.Video) {
            layout.post {
                keyboardHeightProvider?.start()
            }
        }
    }

    /**
     * Routes file and upload clicks from every screen view back to this activity; the optional
     * presentation view is wired only when present. Open so subclasses can wire extra views.
     */
    protected open fun initMainActivityViews() {
        with(chatView) {
            filesClickListener = this@LiveBankMainActivity
            uploadFileListener = this@LiveBankMainActivity
        }

        with(audioView) {
            filesClickListener = this@LiveBankMainActivity
            uploadFileListener = this@LiveBankMainActivity
        }

        with(videoView) {
            filesClickListener = this@LiveBankMainActivity
            uploadFileListener = this@LiveBankMainActivity
        }

        mbankPresentationView?.run {
            filesClickListener = this@LiveBankMainActivity
            uploadFileListener = this@LiveBankMainActivity
        }

        with(presentationChatView) {
            filesClickListener = this@LiveBankMainActivity
            uploadFileListener = this@LiveBankMainActivity
        }
    }

    /**
     * Both actions read interactionObject when called rather than when built, so the layout always
     * matches the current type.
     */
    private fun setupActions() {
        switchLayoutAction = Action1 { if (it) switchToPresentationLayout() else switchLayout(interactionObject.interactionType) }
        presentationChatSwitchLayoutAction = Action1 { if (it) switchToPresentationChatLayout() else switchLayout(interactionObject.interactionType) }
    }

    private fun attachListeners() {
        attachCustomerFileListener()
        attachControllersListeners()

        authorizationManager.addOnAuthorizationStepListener(this)
        authenticationManager.addOnAuthenticationStepListener(this)
    }

    private fun attachControllersListeners() {
        upgradeController.attachInteractionChangedListener(this)
        holdController.attachInteractionHoldListener(this)
        transferController.attachInteractionTransferListener(this)
        presentationController.attachPresentationStateChangedListener(this)
        presentationChatController.attachScreenSharingStateListener(this)
        screenSharingComponent.setActivityCallback(this)
        selectiveRecordingComponent.attachSelectiveRecordingListener(this)
    }

    /**
     * Maps customer file callbacks to popups and upload flags: an upload starting clears
     * uploadFileRequest, and a permission request sets both request flags on filesManager.
     */
    private fun attachCustomerFileListener() {
        customerfileManager.attachCustomerFileListener(object : SimpleFileDownloadStepListener() {
            override fun onCustomerfileSizeError(allowedSize: Int) {
                showCustomerFileIncorrectDialog(allowedSize)
            }

            override fun onCustomerfileUploadStarting() {
                filesManager.uploadFileRequest = false
            }

            override fun onCustomerfileExtensionError() {
                showCustomerFileExtensionIncorrectDialog()
            }

            override fun onCustomerfileAskPermission() {
                filesManager.uploadFileRequest = true
                filesManager.newUploadFileRequestReceived = true
            }

            override fun onCustomerfileAntivirusCancelUploading() {
                showAntivirusErrorPopup()
            }

        })
    }

    /**
     * Ends the interaction when it is no longer active, unless sessionProvider reports
     * isChatWithCc or isChatWithNWC.
     */
    private fun checkInteractionAvailable() {
        Timber.d(StringLookup.lookup(37104) + interactionObject.isInteractionActive())
        if (!interactionObject.isInteractionActive() && !sessionProvider.isChatWithCc()
            && !sessionProvider.isChatWithNWC()
        ) {
            onInteractionFinished()
        }
    }

    /**
     * A null bundle leaves every field at its default. The video extra is read only for video
     * interactions, and an IllegalStateException from interactionObject leaves it false.
     * isFrontCamera defaults to true, and askedPermissions is kept for askForPendingPermissions in
     * onStart.
     */
    private fun parseArguments(bundle: Bundle?) {
        bundle?.run {
            isTransfered = getBoolean(IS_TRANSFERED, false)
            initAfterTransfer = getBoolean(StringLookup.lookup(37115), false)
            enableAudioRecording = getBoolean(StringLookup.lookup(37116), false)
            try {
                if (interactionObject.interactionType == InteractionType.Video)
                    enableVideoRecording = getBoolean(StringLookup.lookup(37117), false)
            } catch (e: IllegalStateException) {
            }
            enableSpeaker = getBoolean(StringLookup.lookup(37118), false)
            isFrontCamera = getBoolean(StringLookup.lookup(37119), true)
            Timber.w(StringLookup.lookup(37120) + getBoolean(StringLookup.lookup(37119)))
            askedPermissions = getStringArray(StringLookup.lookup(37121))
        }
    }

    private fun registerInternetConnectivityListeners() {
        kotlin.run {
            StringLookup.lookup(37122).also { Timber.d(it) }
        }

        connectivityProvider.addConnectivityAvailabilityListener(this)
        connectivityProvider.addConnectivityTypeChangedListener(this)
        connectivityProvider.registerConnectivityReceivers(applicationContext)
    }

    private fun unregisterInternetConnectivityReceivers() {
        kotlin.run {
            StringLookup.lookup(37139).also { Timber.d(it) }
        }

        connectivityProvider.removeConnectivityAvailabilityListener(this)
        connectivityProvider.removeConnectivityTypeChangedListener(this)
        connectivityProvider.unregisterConnectivityReceivers(applicationContext)
    }

    /**
     * The no-limits flag applies only when enabled and on API 19 or later; keep-screen-on is
     * always added.
     */
    private fun setWindowFlags() {
        if (useFLAG_LAYOUT_NO_LIMITS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Orientation changes are published on the event aggregator rather than applied here; both
     * helpers only log and publish.
     */
    private fun setOrientationLandscape() {
        kotlin.run {
            StringLookup.lookup(37124).also { Timber.d(it) }
        }

        interactionEventAggregator.publish(CameraOrientationChangedEvent(Configuration.ORIENTATION_LANDSCAPE))
    }

    private fun setOrientationPortrait() {
        kotlin.run {
            StringLookup.lookup(37125).also { Timber.d(it) }
        }

        interactionEventAggregator.publish(CameraOrientationChangedEvent(Configuration.ORIENTATION_PORTRAIT))
    }

    /**
     * Video and Audio both start the microphone only when it is not already running, because
     * audioChangeState toggles it; Chat does nothing.
     */
    private fun enableRecording(type: InteractionType) {
        val isClientAudioEnabled = audioComponent.isClientAudioRunning

        if (type == InteractionType.Video) {
            if (!isClientAudioEnabled) {
                audioChangeState()
            }
        } else if (type == InteractionType.Audio) {
            if (!isClientAudioEnabled) {
                audioChangeState()
            }
        }
    }

    /**
     * Chat always releases the proximity wake lock. With the speakerphone off the lock is acquired
     * and keyboard height notifications are allowed; with it on, both are released.
     */
    private fun setWakeLock() {
        when {
            interactionObject.interactionType == InteractionType.Chat -> proximityWakelockHelper.releaseWakeLock()
            !audioComponent.isSpeakerphoneOn -> {
                proximityWakelockHelper.acquireWakeLock()
                keyboardHeightProvider?.setAllowNotify(true)
            }
            else -> {
                proximityWakelockHelper.releaseWakeLock()
                keyboardHeightProvider?.setAllowNotify(false)
            }
        }
    }

    /**
     * Runs super first so base subscriptions exist before the ones added here.
     */
    override fun subscribeEvents() {

        super.subscribeEvents()

        proximityWakelockHelper.newWakelock()
        // When the proximity sensor turns the screen off, client video is paused if the
        // interaction is initialized; it restarts when the screen turns back on only if
        // enableVideoRecording is set.
        proximityWakelockHelper.sensorListener = (object : ProximityWakelockHelper.ProximitySensorListener {
            override fun onScreenTurnedOff() {
                if (interactionObject.isInitialized()) {
                    videoComponent.pauseClientVideo(false)
                }
            }

            override fun onScreenTurnedOn() {
                if (enableVideoRecording) {
                    videoComponent.startClientVideo()
                }
            }
        })

        // Any audio output change recomputes the wake lock, since it depends on the speakerphone
        // state.
        audioOutputChangedEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { setWakeLock() }
            .collect()

        participantInfoUpdatedEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { invalidateOptionsMenu() }
            .collect()

        // A phone call going off hook pauses client video and audio; returning to idle restarts
        // both. Ringing changes nothing.
        phoneStateEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { (phoneState) ->
                Timber.d(StringLookup.lookup(22458), phoneState)
                when {
                    phoneState == TelephonyManager.EXTRA_STATE_IDLE -> {
                        videoComponent.startClientVideo()
                        audioComponent.startClientRecording()
                    }
                    phoneState == TelephonyManager.EXTRA_STATE_RINGING -> {

                    }
                    phoneState == TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        if (interactionObject.isInitialized()) {
                            videoComponent.pauseClientVideo(false)
                            audioComponent.pauseClientRecording(false)
                        }
                    }
                }
            }
            .collect()

        // A failed initialization replaces this activity with the error screen.
        sessionInitializationFailedEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { event ->
                startErrorActivity(event)
            }
            .collect()
    }

    /**
     * Tolerates a null event and passes null error code and result to the error intent in that
     * case.
     */
    private fun startErrorActivity(event: SessionInitializationFailedEvent?) {
        Timber.e(StringLookup.lookup(37131) + event)
        startErrorActivity(null, ErrorActivity.prepareErrorActivityIntent(this, event?.errorCode, event?.result))
        finish()
    }

    /**
     * Keeps the chat view's type in step and lets subclasses post a system message through the
     * hook below.
     */
    override fun updateInteractionType(interactionType: InteractionType, oldInteractionType: InteractionType) {
        chatView.interactionType = interactionType
        showUpgradeSystemMessage(interactionType)
    }

    protected open fun showUpgradeSystemMessage(interactionType: InteractionType) {

    }

    override fun closeUpgradeView() {

    }

    /**
     * onUserInteraction runs before the controller call, for both accepting and declining.
     */
    fun acceptUpgradeProcess() {
        onUserInteraction()
        upgradeController.acceptInteractionChange()
    }

    fun declineUpgradeProcess() {
        onUserInteraction()
        upgradeController.declineInteractionChange()
    }

    /**
     * The current task id is written to private shared preferences with apply, before the service
     * is started.
     */
    private fun startVccService() {
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass(StringLookup.lookup(37132)))
        intent.run {
            val applicationTaskId = taskId
            val sharedPreferences = getSharedPreferences(StringLookup.lookup(37133), Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt(StringLookup.lookup(37134), applicationTaskId)
            editor.apply()

            startService(this)
        }
    }

    /**
     * Authorization and authentication step callbacks below only log; they change no state.
     */
    override fun onAuthorizationSuccess() {
        kotlin.run {
            StringLookup.lookup(37213).also { Timber.d(it) }
        }
    }

    override fun onAuthorizationTermsAecb() {
        kotlin.run {
            StringLookup.lookup(37214).also { Timber.d(it) }
        }
    }

    override fun onAuthorizationHoldEvent(viewblocked: Boolean) {
        Timber.d(StringLookup.lookup(37211), viewblocked)
    }

    override fun onAuthorizationTermsApplication() {
        kotlin.run {
            StringLookup.lookup(37215).also { Timber.d(it) }
        }
    }

    override fun onAuthorizationSms() {
        kotlin.run {
            StringLookup.lookup(37212).also { Timber.d(it) }
        }
    }

    override fun onAuthorizationError(integrationRequestStatus: IntegrationRequestStatus) {
        Timber.d(StringLookup.lookup(37210), integrationRequestStatus.toString())
    }

    override fun onAuthenticationSuccess() {
        kotlin.run {
            StringLookup.lookup(37207).also { Timber.d(it) }
        }
    }

    override fun onAuthenticationLogin() {
        kotlin.run {
            StringLookup.lookup(37204).also { Timber.d(it) }
        }
    }

    override fun onAuthenticationPassword(isMasked: Boolean, mask: String) {
        Timber.d(StringLookup.lookup(37205), isMasked, mask)
    }

    override fun onAuthenticationToken() {
        kotlin.run {
            StringLookup.lookup(37208).also { Timber.d(it) }
        }
    }

    override fun onAuthenticationSms() {
        kotlin.run {
            StringLookup.lookup(37206).also { Timber.d(it) }
        }
    }

    override fun onAuthenticationHoldEvent(value: Boolean) {
        Timber.d(StringLookup.lookup(37203), value)
    }

    override fun onAuthenticationError(error: IntegrationRequestStatus) {
        Timber.d(StringLookup.lookup(37202), error.toString())
    }

    override fun notifyConnectionAvailable() {
        kotlin.run {
            StringLookup.lookup(37196).also { Timber.d(it) }
        }
    }

    override fun notifyConnectionUnavailable() {
        kotlin.run {
            StringLookup.lookup(37197).also { Timber.d(it) }
        }
    }

    /**
     * A NONE connection is ignored; any real connection type triggers a media configuration
     * refresh.
     */
    override fun notifyCurrentConnectionType(connectionType: ConnectivityTypeChangeListener.ConnectionType) {
        Timber.d(StringLookup.lookup(37199), connectionType)

        if (connectionType == ConnectivityTypeChangeListener.ConnectionType.NONE) return
        mediaStateProvider.notifyConfigurationChanged()
    }

    /**
     * Both requests go through permissionsComponent with the second argument set to true, and the
     * Single carries the user's response.
     */
    override fun askForVideoPermission(): Single<PermissionsComponent.PermissionResponse> {
        return permissionsComponent.askForPermission(StringLookup.lookup(37149), true)
    }

    override fun askForAudioPermission(): Single<PermissionsComponent.PermissionResponse> {
        return permissionsComponent.askForPermission(StringLookup.lookup(37141), true)
    }

    /**
     * Resolves immediately as granted for each interaction type without prompting; the when covers
     * all three types.
     */
    override fun askForPermissionsOnUpgrade(newInteractionType: InteractionType): Single<out PermissionsComponent.PermissionResponse> {
        return when (newInteractionType) {
            InteractionType.Video -> {
                Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(StringLookup.lookup(37143)))
            }
            InteractionType.Audio -> {
                Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(StringLookup.lookup(37145)))
            }
            InteractionType.Chat -> {
                Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(StringLookup.lookup(37147)))
            }
        }
    }

    /**
     * Only landscape and portrait are forwarded; other orientation values are ignored.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)

        Timber.d(StringLookup.lookup(37217), config)

        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                setOrientationLandscape()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                setOrientationPortrait()
            }
        }
    }


    /**
     * photoTaker decides whether this result is a photo. If it is, video streams resume in their
     * earlier state, the photo upload starts, and the upload request flag is saved for
     * turnAvDevices.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Timber.d(StringLookup.lookup(37200), requestCode, resultCode, intent)

        val customerFileEvent = photoTaker.onActivityResult(requestCode, resultCode)

        if (customerFileEvent != null) {
            videoComponent.resumeVideoStreams(enableVideoRecording || wasClientVideoEnabledBeforeTakePhoto)
            chatComponent.startUserFileUploading(customerFileEvent)
            wasUploadFileRequestActive = filesManager.uploadFileRequest
        }

        // Only RESULT_OK results reach the file picker handler or super; every other result code
        // stops here.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == LivebankCustomerFileManager.REQUEST_FILE && intent != null) {
                    customerfileManager.handleFileSelectingResult(resultCode, intent)
                }
                super.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    /**
     * Navigator entry points reuse the same handlers as the on-screen buttons.
     */
    override fun openFileFromStoragePicker() {
        onPickFileFromStorageClicked()
    }

    override fun openTakePhotoView() {
        onTakePhotoClicked()
    }

    override fun openFile(file: LiveBankFile) {
        FileHelper.openFile(file, pdfHelper, this, textResourcesProvider)
    }

    /**
     * Screen sharing callbacks are empty here except start, which minimizes through
     * exitActionsNavigator.
     */
    override fun shotScreenSharing() {

    }

    override fun brakeScreenSharing(serviceError: Exception) {

    }

    override fun startScreenSharing() {
        exitActionsNavigator.screenSharingMinimize()
    }

    override fun stopScreenSharing(stopSource: ScreenSharingStopSourceEnum) {

    }

    /**
     * The first lambda runs when the user allows sharing and starts it; the second reports the
     * denial to the component.
     */
    override fun showScreenSharingPermissionDialog() {
        kotlin.run {
            StringLookup.lookup(37300).also { Timber.d(it) }
        }

        popupRenderingComponent.shouldStartClientScreensharing(this,
            {
                Timber.d(StringLookup.lookup(8623))
                screenSharingComponent.startScreenSharing()
            }, {
                Timber.d(StringLookup.lookup(8564))
                screenSharingComponent.denyScreenSharingPermission()
            })
    }

    /**
     * True if either the download manager or the cobrowsing upload manager still has files in
     * flight.
     */
    private fun hasTransferredFiles(): Boolean {
        return fileDownloadManager.hasTransferingFiles() || cobrowsingFileUploadManager.hasTransferringFiles()
    }

    @JvmName("collectDisposable")
    private fun Disposable.collect() = collect(this)

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT passes any result the summary sets on to the activity that
     * started this one.
     */
    fun startSummaryActivity() {
        kotlin.run {
            StringLookup.lookup(37305).also { Timber.d(it) }
        }

        val intent = Intent(this@LiveBankMainActivity, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass()).also {
            it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }

        startActivity(intent)
    }

    /**
     * Skipped when the intent carries the extra set to true; otherwise logging starts with the
     * customer's debug option setting.
     */
    protected fun startDeviceInfoLogger() {
        if (!intent.getBooleanExtra(StringLookup.lookup(37304), false)) {
            DeviceInfoHelper.init()
            DeviceInfoHelper.printCpuAndMemoryAndGcStatusInHandler(
                applicationConfigurationProvider.customerAllowDisplayDebugOptions
            )
        }
    }

    /**
     * Picks a warning that mentions files when a transfer is still running, so the disconnect
     * prompt differs.
     */
    override fun getDisconnectMessageKey(): ApplicationTextResourcesKey {
        return if (hasTransferredFiles()) {
            ApplicationTextResourcesKey.DisconnectFileDownloadConfirmation
        } else {
            ApplicationTextResourcesKey.MobileDisconnectConfirmation
        }
    }

    /**
     * The camera preview surface is optional in the layout; the safe call handles its absence.
     */
    protected fun hideSurfaceCameraPreview() {
        val surfaceViewCamera = findViewById<SurfaceView>(R.id.surfaceViewCamera)
        surfaceViewCamera?.visibility = View.GONE
    }

    /**
     * Open hook; after permission is granted the microphone is toggled, not simply started.
     */
    open fun audioChangeState() {
        permissionsComponent.askForPermission(StringLookup.lookup(37152))
            .filter { p -> p is PermissionsComponent.PermissionResponse.PermissionGranted }
            .subscribeWithDefaults {
                onMicrophonePermissionGranted()
            }
            .collect()
    }

    /**
     * Toggles the microphone: pauses if it is running, otherwise starts it.
     */
    protected fun onMicrophonePermissionGranted() {
        if (audioComponent.isClientAudioRunning) {
            audioComponent.pauseClientRecording(true)
        } else {
            audioComponent.startClientRecording()
        }
    }

    /**
     * Same toggle for the camera, used when a pending permission check returns granted.
     */
    private fun onCameraPermissionGranted() {
        if (videoComponent.isClientVideoRunning()) {
            videoComponent.pauseClientVideo(true)
        } else {
            videoComponent.startClientVideo()
        }
    }

    /**
     * The reconnect dialog hook is skipped in ChatWithCc mode; the chat system message is posted
     * in every mode.
     */
    override fun handleReconnectingEvent() {
        super.handleReconnectingEvent()
        showReconnectTextInfo(ReconnectStep.Reconnecting)
        if (sessionProvider.sessionMode !is SessionProvider.SessionMode.CC.ChatWithCc) {
            showReconnectDialog()
        }
    }

    protected open fun showReconnectDialog() {

    }

    protected open fun hideReconnectDialog() {

    }

    /**
     * Success posts a chat message and hides the dialog; failure only hides the dialog and posts
     * nothing.
     */
    override fun handleReconnectFinishedEvent() {
        super.handleReconnectFinishedEvent()
        showReconnectTextInfo(ReconnectStep.ReconnectFinished)
        hideReconnectDialog()
    }

    override fun handleReconnectFailedEvent() {
        super.handleReconnectFailedEvent()
        hideReconnectDialog()
    }

    /**
     * Open so subclasses can change the messages; other steps produce no message.
     */
    protected open fun showReconnectTextInfo(reconnectStep: ReconnectStep) {
        when (reconnectStep) {
            ReconnectStep.Reconnecting -> chatComponent.sendUserSystemMessage(
                ChatMessageSource.Reconnecting,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ChannelsReconnectingWarning)
            )
            ReconnectStep.ReconnectFinished -> chatComponent.sendUserSystemMessage(
                ChatMessageSource.Reconnecting,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ChannelsReconnectSuccessMessage)
            )
            else -> {}
        }
    }

    override fun askUserForInteractionTypeChange(newInteractionType: InteractionType) {

    }

    /**
     * The interface default is called explicitly because another supertype also declares this
     * member.
     */
    override fun onUserInactivityWarning() {
        super<UserInactivityListener>.onUserInactivityWarning()
    }

    override fun onUserInactivityTimeElapsed() {
        super<UserInactivityListener>.onUserInactivityTimeElapsed()
    }

    /**
     * The callback may come from another thread, so the dialog is shown on the UI thread. A
     * missing message or title falls back to the same text, and closing the dialog finishes the
     * activity.
     */
    override fun onInitializingError(event: LivebankErrorEvent) {
        Timber.d(StringLookup.lookup(37226) + event)
        runOnUiThread {
            // Message and title share the same fallback text
            val fallbackText = StringLookup.lookup(37112)
            popupRenderingComponent.showSimpleDialog(
                this,
                event.message ?: fallbackText,
                event.title ?: fallbackText,
                textResourcesProvider.getText(ApplicationTextResourcesKey.CloseButtonCaption)
            ) {
                finish()
            }
        }
    }

    /**
     * The Single emits true or false depending on which button of the popup the user presses.
     */
    override fun askIfStartOlpProcess(): Single<Boolean> {
        return Single.create { emitter ->
            popupRenderingComponent.showOlpStartPopup(this,
                {
                    emitter.onSuccess(true)
                }, {
                    emitter.onSuccess(false)
                })
        }
    }

    override fun startOlpProcess() {

    }

    /**
     * Closing the OLP process or the KYC view returns to the current interaction screen.
     */
    override fun closeOlpProcess() {
        showInteractionScreen()
    }

    override fun showOlpStartError() {
        popupRenderingComponent.showOlpTechnicalErrorDialog(this, null)
    }

    override fun showKycView() {

    }

    override fun hideKycView() {
        showInteractionScreen()
    }

    /**
     * Logs the reason, then opens the summary and finishes this activity.
     */
    override fun closeLivebankWithSummary(info: ClosingReasonInfo) {
        Timber.e(StringLookup.lookup(37156) + info)
        startSummaryActivity()
        finish()
    }

    override fun goToScreen(screenType: ScreenType) {
        onScreenChanged(screenType)
    }

    override fun clearPopups() {
        clearDialogs()
    }

    /**
     * Clears the badges on every non-chat view; the optional presentation view is skipped when
     * absent.
     */
    override fun clearAllNewChatMessageNotifications() {
        audioView.clearNewChatMessageNotification()
        videoView.clearNewChatMessageNotification()
        mbankPresentationView?.clearNewChatMessageNotification()
        presentationChatView.clearNewChatMessageNotification()
    }

    /**
     * Posted to the layout queue so hiding runs after pending layout work.
     */
    override fun hideInteractionScreen() {
        kotlin.run {
            StringLookup.lookup(37195).also { Timber.d(it) }
        }

        layout.post {
            hideActivityViews()
            proximityWakelockHelper.releaseWakeLock()
        }
    }

    /**
     * Hides only views that are currently visible and skips null entries.
     */
    private fun hideActivityViews() {
        kotlin.run {
            StringLookup.lookup(37107).also { Timber.d(it) }
        }
        for (i in activityViews) {
            if (i != null && i.visibility == View.VISIBLE)
                i.visibility = View.GONE
        }
    }

    /**
     * The view switch is posted, but setWakeLock runs at once using the current state.
     */
    override fun showInteractionScreen() {
        Timber.d(StringLookup.lookup(37296) + interactionObject.interactionType)

        layout.post {
            showInteractionView()
        }
        setWakeLock()
    }

    /**
     * Runs on the UI thread, since callers may not be on it.
     */
    override fun showInteractionView() {
        runOnUiThread {
            switchLayout(interactionObject.interactionType)
        }
    }

    /**
     * The survey URL is ignored; the summary activity opens instead.
     */
    override fun openChatSurvey(surveyUrl: String?) {
        Timber.w(StringLookup.lookup(37256))
        startSummaryActivity()
    }

    override fun onAskSelectiveRecordingStartPermission() {
    }

    override fun onAskSelectiveRecordingStopPermission() {
    }

    override fun onSelectiveRecordingError() {
    }

    override fun openChat() {
        onScreenChanged(ScreenType.CHAT)
    }

    override fun openExchangedFiles(
        showExchangedFiles: ShowExchangedFiles,
        onCloseAction: () -> Unit
    ) {
        onDownloadedFilesButtonClick(onCloseAction)
    }

    /**
     * Sets the chat view's type on the main dispatcher about 100 ms after onCreate.
     */
    private fun notifyChatViewAboutInteractionType() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            chatView.interactionType = interactionObject.interactionType
        }
    }

    /**
     * Popup hooks are open so subclasses can replace the dialogs.
     */
    protected open fun showCustomerFileIncorrectDialog(allowedSize: Int) {
        popupRenderingComponent.showCustomerFileIncorrectSizePopup(this, allowedSize)
    }

    protected open fun showAntivirusErrorPopup() {
        popupRenderingComponent.showAntivirusErrorPopup(this)
    }

    protected open fun showCustomerFileExtensionIncorrectDialog() {
        popupRenderingComponent.showCustomerFileIncorrectExtension(this)
    }

    open fun showNumberOfRequestsExceededPopup(href: String, title: String) {
        popupRenderingComponent.showNumberOfRequestsExceededPopup(this, href, title)
    }

    open fun showSessionExpiredPopup(href: String) {
        popupRenderingComponent.showSessionExpiredPopup(this, href)
    }

    /**
     * When the keyboard closes (height 0) during video, the video screen comes back and
     * notifications stop until setWakeLock allows them again.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height == 0 && interactionObject.interactionType == InteractionType.Video) {
            onScreenChangedToVideo()

            keyboardHeightProvider?.setAllowNotify(false)
        }
    }

    /**
     * Leaving the chat screen clears the new-message badges. currentScreen is updated before
     * dispatch, so handlers and visibleScreenType see the new screen; types without a case, such
     * as UPGRADE, are only recorded.
     */
    protected open fun onScreenChanged(screenType: ScreenType) {
        Timber.d(StringLookup.lookup(37242), screenType)

        if (currentScreen == ScreenType.CHAT) {
            clearAllNewChatMessageNotifications()
        }

        currentScreen = screenType
        when (screenType) {
            ScreenType.CHAT -> onScreenChangedToChat()
            ScreenType.AUDIO -> onScreenChangedToAudio()
            ScreenType.VIDEO -> onScreenChangedToVideo()
            ScreenType.PRESENTATION -> onScreenChangedToPresentation()
            ScreenType.PRESENTATION_CHAT -> onScreenChangedToPresentationChat()
            ScreenType.HOLD -> onScreenChangedToHold()
            else -> { }
        }
    }

    /**
     * Video refreshes the wake lock and media configuration before showing the view and hiding the
     * keyboard.
     */
    protected open fun onScreenChangedToVideo() {
        kotlin.run {
            StringLookup.lookup(37248).also { Timber.d(it) }
        }

        setWakeLock()
        mediaStateProvider.notifyConfigurationChanged()
        showView(videoView)
        hideKeyboard()
    }

    /**
     * Chat releases the wake lock and keeps the keyboard available.
     */
    protected open fun onScreenChangedToChat() {
        kotlin.run {
            StringLookup.lookup(37244).also { Timber.d(it) }
        }

        clearAllNewChatMessageNotifications()
        proximityWakelockHelper.releaseWakeLock()
        showView(chatView)
    }

    /**
     * Shows whichever presentation views exist; with both null, every screen view stays as it was.
     */
    protected open fun onScreenChangedToPresentation() {
        kotlin.run {
            StringLookup.lookup(37246).also { Timber.d(it) }
        }

        proximityWakelockHelper.releaseWakeLock()

        if (interactionObject.interactionType == InteractionType.Chat) {
            mbankPresentationView?.clearNewChatMessageNotification()
        }

        presentationView?.let { showView(it) }
        mbankPresentationView?.let { showView(it) }

        hideKeyboard()
    }

    /**
     * Like the presentation screen, but uses the presentation chat view.
     */
    protected open fun onScreenChangedToPresentationChat() {
        kotlin.run {
            StringLookup.lookup(37247).also { Timber.d(it) }
        }

        proximityWakelockHelper.releaseWakeLock()

        if (interactionObject.interactionType == InteractionType.Chat) {
            presentationChatView.clearNewChatMessageNotification()
        }

        showView(presentationChatView)
        hideKeyboard()
    }

    /**
     * Same sequence as video, using the audio view.
     */
    protected open fun onScreenChangedToAudio() {
        kotlin.run {
            StringLookup.lookup(37243).also { Timber.d(it) }
        }

        setWakeLock()
        mediaStateProvider.notifyConfigurationChanged()
        showView(audioView)
        hideKeyboard()
    }

    /**
     * Hold releases the wake lock and shows the hold view.
     */
    protected open fun onScreenChangedToHold() {
        kotlin.run {
            StringLookup.lookup(37245).also { Timber.d(it) }
        }

        proximityWakelockHelper.releaseWakeLock()
        showView(holdView)
        hideKeyboard()
    }

    /**
     * Makes the matching entry visible and every other entry GONE, writing visibility only when it
     * differs. For example, showing videoView while chatView is visible sets chatView to GONE and
     * videoView to VISIBLE; null entries are skipped by the safe calls.
     */
    fun showView(view: View) {
        for (i in activityViews) {
            if (i == view) {
                if (i == null || i.visibility != View.VISIBLE)
                    i?.visibility = View.VISIBLE
            } else {
                if (i == null || i.visibility == View.VISIBLE)
                    i?.visibility = View.GONE
            }
        }
    }

    /**
     * The when covers all three interaction types, and invalidateOptionsMenu then rebuilds the
     * menu for the new screen.
     */
    protected fun switchLayout(interactionType: InteractionType) {
        Timber.d(StringLookup.lookup(37312), interactionType)

        when (interactionType) {
            InteractionType.Chat -> switchToChatLayout()
            InteractionType.Audio -> switchToAudioLayout()
            InteractionType.Video -> switchToVideoLayout()
        }

        invalidateOptionsMenu()
    }

    /**
     * Video and audio switches are open so subclasses can add their own steps before or after
     * onScreenChanged.
     */
    protected open fun switchToVideoLayout() {
        onScreenChanged(ScreenType.VIDEO)
    }

    protected open fun switchToAudioLayout() {
        onScreenChanged(ScreenType.AUDIO)
    }

    private fun switchToChatLayout() {
        onScreenChanged(ScreenType.CHAT)
    }

    private fun switchToPresentationLayout() {
        onScreenChanged(ScreenType.PRESENTATION)
    }

    private fun switchToPresentationChatLayout() {
        onScreenChanged(ScreenType.PRESENTATION_CHAT)
    }

    /**
     * Does nothing while on hold, so the flags survive until a later resume. Otherwise unset flags
     * are filled from saved state unless this resume follows a transfer. For example, with the
     * audio flag false and saved audio state RUNNING, the microphone is started.
     */
    private fun turnAvDevices() {
        if (!holdController.isOnHold()) {
            if (!initAfterTransfer) {
                if (!enableAudioRecording) {
                    enableAudioRecording = mediaServicesController.getClientAudioStateToRestore() == ServicesState.RUNNING
                }
                if (!enableSpeaker) {
                    enableSpeaker = audioComponent.isSpeakerphoneOn
                }
                if (!enableVideoRecording) {
                    enableVideoRecording = mediaServicesController.getClientVideoStateToRestore() == ServicesState.RUNNING
                }
            }
            initAfterTransfer = false

            if (enableAudioRecording) {
                audioComponent.startClientRecording()
            }
            // Video also restarts when it was running before a photo was taken, even if the flag
            // is false.
            if (enableVideoRecording || wasClientVideoEnabledBeforeTakePhoto) {
                Timber.d(StringLookup.lookup(37135) + videoView.isAttachedToWindow)

                videoComponent.startClientVideo()
            }
            Timber.w(StringLookup.lookup(37136) + isFrontCamera)
            // The camera is assumed to start facing front, so only a rear choice needs a swap.
            if (!isFrontCamera) {
                videoComponent.swapCamera()
            }
            if (enableSpeaker) {
                audioComponent.turnOnSpeakerphone()
            } else {
                audioComponent.turnOffSpeakerphone()
            }
            Timber.d(StringLookup.lookup(37137) + enableVideoRecording + StringLookup.lookup(37138) + wasClientVideoEnabledBeforeTakePhoto)
            // Resumes video streams once after a photo upload request, then clears the marker so
            // later resumes skip this step.
            if (wasUploadFileRequestActive) {
                wasUploadFileRequestActive = false
                videoComponent.resumeVideoStreams(enableVideoRecording || wasClientVideoEnabledBeforeTakePhoto)
            }
            wasClientVideoEnabledBeforeTakePhoto = false
            mediaStateProvider.notifyConfigurationChanged()
        }

    }

    /**
     * Remembers whether the client video was running, pauses the video streams
     * and launches the camera to take a picture.
     */
    private fun takePhoto() {
        wasClientVideoEnabledBeforeTakePhoto = videoComponent.isClientVideoRunning()
        videoComponent.pauseVideoStreams()
        // The result returns through onActivityResult, where photoTaker turns it into an upload
        // event.
        photoTaker.dispatchTakePictureIntent(this)
    }

    /**
     * Filled from intent extras by parseArguments and cleared after the first onStart processes
     * it.
     */
    private var askedPermissions: Array<String>? = null

    /**
     * Checks the listed permissions instead of prompting. Each one already granted toggles the
     * microphone or camera, and unknown names are only logged. Empty or null lists do nothing.
     */
    private fun askForPendingPermissions() {
        Timber.d(StringLookup.lookup(37101) + askedPermissions)

        askedPermissions?.let {
            if (it.isNotEmpty()) {
                permissionsComponent.checkPermissions(
                    it.toList()
                ).filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                    .subscribeWithDefaults {
                        if (it.permission == StringLookup.lookup(26791)) {
                            onMicrophonePermissionGranted()
                        } else if (it.permission == StringLookup.lookup(26792)) {
                            onCameraPermissionGranted()
                        } else {
                            Timber.w(StringLookup.lookup(26793) + it.permission + StringLookup.lookup(26794))
                        }
                    }
                    .collect()
            }
        }
        // Reset regardless of the outcome so later onStart calls do not process the same list
        // again.
        askedPermissions = null
    }
}
