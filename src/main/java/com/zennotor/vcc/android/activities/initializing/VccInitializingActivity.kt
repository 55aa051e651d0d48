package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorView
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorViewListener
import com.zennotor.vcc.android.activities.initializing.contract.InteractionInitializationView
import com.zennotor.vcc.android.activities.initializing.contract.SessionInitializationView
import com.zennotor.vcc.android.activities.initializing.contract.TechnicalVerificationView
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.android.service.VccInitializationService
import com.zennotor.vcc.android.view.DebugLogGestureListener
import com.zennotor.vcc.android.view.debugview.VersionDebugView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import strings.StringLookup

/**
 * Base screen for the period before an interaction starts. It registers itself with
 * interactionComponent as the listener for resource downloads, initialization steps and errors,
 * and as the user interactor. It then switches among four child views (session, technical
 * verification, interaction initialization, error) so that the one matching the current step is
 * shown. It ends by opening LiveBankMainActivity, finishing in the background, or closing.
 */
abstract class VccInitializingActivity : BaseInteractionVccActivity(), VccResourcesListener,
    InitializationUserButtonClickedListener,
    InitializingErrorListener, InitializationErrorViewListener, InitializationStepListener,
    IInteractionObject.ConsultantInfoOnChangeListener, InitializationUserInteractor {

    /**
     * The lateinit views are assigned only in findViews during onCreate, so any callback that runs
     * before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var createSessionView: SessionInitializationView
    private lateinit var initializingErrorView: InitializationErrorView
    private lateinit var interactionInitializationView: InteractionInitializationView
    /**
     * The detector is created lazily on the first touch that dispatchTouchEvent receives, which is
     * after onCreate, so the activity is fully set up by then.
     */
    private val gestureDetector: GestureDetector by lazy {
        DebugLogGestureListener.createGestureDetector(this)
    }

    /**
     * This value is passed as dispatchEvenHasPermission when the user taps the camera or
     * microphone button. The automatic device check in enableInteractionAvDevices always passes
     * false instead.
     */
    protected open val showPermissionsSettingPopup = false

    private lateinit var technicalVerificationView: TechnicalVerificationView

    private lateinit var versionDebugView: VersionDebugView

    /**
     * checkPermissions adds the permissions it is about to request to this list, and each response
     * removes its own permission again. Whatever is still listed when getInteractionIntentConfig
     * runs is handed to the interaction screen. Because it is an ArrayList, duplicates can occur,
     * and remove drops only the first match.
     */
    protected var askedPermissions = arrayListOf<String>()

    // used to determine if the initialization service should be started when the activity stops
    protected var shouldShowInitializationNotification = true

    /**
     * The order matters here: injection fills the injected fields, the layout must exist before
     * findViews, and the views and listeners must be in place before startInitialization can
     * trigger callbacks that touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InjectionContext.uiComponent.inject(this)

        setContentView(R.layout.activity_vcc_initialization)

        configureSomeControllers()

        // Like configureSomeControllers, this work is started on the io scheduler, so onCreate
        // continues without waiting for the files to be deleted.
        deleteSavedFiles()

        findViews()

        attachInitializationListeners()

        subscribeEvents()

        // This call runs last because the session start can call back into the step, error and
        // download listeners attached just above.
        startInitialization()
    }

    /**
     * This pairs with onStop: the service started while the screen was hidden is stopped as soon
     * as the screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        stopInitializationService()
    }

    /**
     * Despite the callback name, this shows the interaction initialization view, not the technical
     * verification view. For chat it does nothing, because showInteractionInitializationView
     * checks the type.
     */
    override fun onTechnicalVerificationStarted() {
        showInteractionInitializationView()
    }

    override fun onInteractionInitializationStarted() {
    }

    override fun onSpeakerButtonClicked() {
    }

    /**
     * The microphone and camera toggles are turned off on every stop. The service is started only
     * if shouldShowInitializationNotification is still true, which goToInteractionActivity and
     * closeLivebank() prevent by clearing it first.
     */
    override fun onStop() {
        super.onStop()
        resetMediaButtons()
        startInitializationServiceIfCouldNotifyUser()
    }

    override fun onConsultantInfoRemoved() {
        setInteractionInfo()
    }

    override fun onConsultantInfoUpdated() {
        setInteractionInfo()
    }

    /**
     * Turning the camera off needs no permission. Turning it on waits for the permission check,
     * and only a PermissionGranted response for the one matching permission string sets it active.
     * Every other response leaves the toggle off.
     */
    override fun onCameraButtonClicked() {
        if (interactionInitializationView.getCameraActive()) {
            interactionInitializationView.setCameraActive(false)
        } else {
            checkVideoDevicesPermission(showPermissionsSettingPopup) { response ->
                when (response) {
                    is PermissionsComponent.PermissionResponse.PermissionGranted -> {
                        if (response.permission == StringLookup.decode(25009)) {
                            onCameraPermissionGranted()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * This mirrors onCameraButtonClicked for the microphone: it switches off immediately, and
     * switches on only after a granted response for the matching permission.
     */
    override fun onMicrophoneButtonClicked() {
        if (interactionInitializationView.getMicrophoneActive()) {
            interactionInitializationView.setMicrophoneActive(false)
        } else {
            checkAudioDevicesPermission(showPermissionsSettingPopup) { response ->
                when (response) {
                    is PermissionsComponent.PermissionResponse.PermissionGranted -> {
                        if (response.permission == StringLookup.decode(27022)) {
                            onMicrophonePermissionGranted()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The Single resolves with whatever the dialog from popupRenderingComponent returns, and the
     * initialization flow uses that value to decide whether to join the existing interaction.
     */
    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        Timber.d(StringLookup.decode(20968))
        return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this)
    }

    override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
        return interactionInitializationView.showChangePreferencePrompt()
    }

    /**
     * Only the problem list and the network diagnostics from the results are used; they are passed
     * on to the dialog-based method below.
     */
    override fun shouldInitializationContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Single<Boolean> {
        return showTechnicalVerificationResultsAndReturnIfShouldContinue(
            results.technicalProblems,
            results.networkDiagnosticResults
        )
    }

    override fun showInteractionView() {
        goToInteractionActivity()
    }

    /**
     * The flag is cleared before finish so that the onStop that follows does not start the
     * initialization service. The intent config is read first, while the views still hold the
     * camera, microphone and speaker states.
     */
    open fun goToInteractionActivity() {
        shouldShowInitializationNotification = false
        val interactionIntentConfig: InteractionIntentConfig = getInteractionIntentConfig()
        startActivity(LiveBankMainActivity.prepareMainActivityIntent(this, interactionIntentConfig))
        finish()
    }

    override fun goToBackgroundInitialization() {
        finishWithSuccessBroadcast()
    }

    override fun closeLivebankWithSummary(closingInfo: ClosingReasonInfo) {
        Timber.d(StringLookup.decode(20945) + closingInfo)
        closeLivebank(closingInfo)
    }

    /**
     * There are three branches. Invitation or routing reasons show a popup built from the status
     * code, an initialization failure shows a fixed untitled popup, and any other reason
     * terminates without a popup. The popup branches end in closeLivebank(), which stops the
     * service and finishes the activity.
     */
    override fun closeLivebank(closingInfo: ClosingReasonInfo) {
        Timber.d(StringLookup.decode(20940) + closingInfo)

        if (closingInfo.isInvitationReason || closingInfo.isRoutingReason) {
            val status = closingInfo.statusCode.toString()
            Timber.d(StringLookup.decode(20941) + status)

            // The status code's string form is matched against the constant names of the three
            // enum sets, in the order they are added. If two sets share a name, the first match
            // wins, so ApplicationTextResourcesKey takes precedence over ServerExceptionsTextKeys,
            // which takes precedence over InteractionStatusCodeKeys.
            val textResources = mutableListOf<Enum<*>>()
            textResources.addAll(ApplicationTextResourcesKey.values())
            textResources.addAll(ServerExceptionsTextKeys.values())
            textResources.addAll(InteractionStatusCodeKeys.values())

            val statusCode: Enum<*>? = textResources.firstOrNull { it.name == status }

            // A match is logged at debug level and a miss at error level. In both cases the flow
            // continues and statusCode, possibly null, is passed to getText below.
            if(statusCode != null) {
                Timber.d(StringLookup.decode(20941) + status + StringLookup.decode(20942) + statusCode)
            } else {
                Timber.e(StringLookup.decode(20943) + status + StringLookup.decode(20942) + statusCode)
            }


            val popupText: String = closingInfo.getPopupText(textResourcesProvider.getText(statusCode))
            val title = textResourcesProvider.getText(ApplicationTextResourcesKey.InvitationsMobilePopupTitle)
            val okButtonCaption = textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)

            // The dialog is posted to the UI thread because this method can be reached from non-UI
            // callers. Closing the dialog runs the parameterless closeLivebank.
            runOnUiThread { popupRenderingComponent.showSimpleDialog(this, popupText, title, okButtonCaption) { closeLivebank() } }

        } else if (closingInfo.isInitializationFailedReason) {
            val popupText: String = textResourcesProvider.getText(InteractionStatusCodeKeys.Mobile_Initialization_Failed)
            val okButtonCaption = textResourcesProvider.getText(ApplicationTextResourcesKey.CloseButtonCaption)
            runOnUiThread { popupRenderingComponent.showSimpleDialog(this, popupText, null, okButtonCaption) { closeLivebank() } }
        } else {
            // This path ends through exitActionsNavigator without showing any dialog and without
            // clearing shouldShowInitializationNotification here.
            exitActionsNavigator.terminateLivebank()
        }
    }

    open fun showTechnicalVerificationResultsAndReturnIfShouldContinue(
        technicalProblems: List<TechnicalProblem>,
        networkDiagnosticResults: NetworkDiagnosticResults
    ): Single<Boolean> {
        // The Single emits only from the positive-button callback. Before emitting true, it
        // switches to the interaction initialization view so the next step is already on screen.
        return Single.create { single ->
            runOnUiThread {
                // The problems are turned into a set, so each problem contributes at most once.
                // The result then has one token replaced by another before it is parsed as HTML.
                val problemDescription =
                    createTechnicalProblemDescription(technicalProblems.toSet(), networkDiagnosticResults)
                        .replace(StringLookup.decode(20928), StringLookup.decode(20929))

                // The text is parsed as HTML, and toString keeps only the plain characters and
                // drops any styling spans before the dialog shows it.
                val formattedProblemDescription = HtmlHelper.fromHtml(problemDescription).toString()

                popupRenderingComponent.showTechnicalVerificationResultsAndReturnIfShouldContinue(
                    this@VccInitializingActivity,
                    formattedProblemDescription,
                    onPositiveButtonClicked = {
                        showInteractionInitializationView()
                        single.onSuccess(true)
                    }
                )
            }
        }
    }

    /**
     * All view updates are posted to the UI thread because this download callback can arrive off
     * it. The background style is applied to the root layout, and the avatars are made visible
     * only once settings exist.
     */
    override fun onSettingsResourcesDownloaded(config: FastCustomizationConfig) {
        Timber.d(StringLookup.decode(20964))
        runOnUiThread {
            styleProvider.setApplicationViewBackground(findViewById(R.id.activity_vcc_initialization_main_layout))
            createSessionView.onSettingsDownloaded()
            technicalVerificationView.onSettingsDownloaded()
            interactionInitializationView.onSettingsDownloaded()
            interactionInitializationView.setAvatarsVisible(true)
            initializingErrorView.onSettingsDownloaded()
            versionDebugView.onSettingsDownloaded()
        }
    }

    /**
     * The version debug view is not updated here; it receives only the settings callback.
     */
    override fun onTextResourcesDownloaded() {
        runOnUiThread {
            Timber.d(StringLookup.decode(20894))
            createSessionView.onTextResourcesDownloaded()
            technicalVerificationView.onTextResourcesDownloaded()
            interactionInitializationView.onTextResourcesDownloaded()
            initializingErrorView.onTextResourcesDownloaded()
        }
    }

    /**
     * The listeners and the user interactor are removed before super.onDestroy so that
     * interactionComponent stops calling into this activity. onDestroy runs on the main thread, so
     * runOnUiThread hides the views right away.
     */
    override fun onDestroy() {
        detachInitializationListeners()
        interactionComponent.removeInitializationUserInteractor(this)
        runOnUiThread {
            interactionInitializationView.setVisibility(false)
            createSessionView.setVisibility(false)
            technicalVerificationView.setVisibility(false)
            initializingErrorView.setVisibility(false)
        }
        super.onDestroy()
    }

    override fun onInitializingError(event: LivebankErrorEvent) {
        Timber.d(StringLookup.decode(20960) + event)
        // The error is not handled here; it is only passed to showErrorScreen, which swaps in the
        // error view.
        showErrorScreen(event) //show error on view
    }

    override fun onPause() {
        Timber.d(StringLookup.decode(20962))
        super.onPause()
    }

    /**
     * Closing from the error view takes the path that stops the service and finishes the activity.
     */
    override fun onInitializationErrorViewCloseClicked() {
        Timber.d(StringLookup.decode(20958))
        closeLivebank()
    }

    override fun onSessionInitializationStarted() {
        showSessionInitializing()
    }

    /**
     * This keeps exactly one of the four child views visible, namely the session view, as do the
     * other show methods.
     */
    private fun showSessionInitializing() {
        runOnUiThread {
            createSessionView.setVisibility(true)
            technicalVerificationView.setVisibility(false)
            showInteractionInitializingView(false)
            showInitializingErrorView(false)
        }
    }

    /**
     * This no-argument version shows only the technical verification view. It has the same name as
     * the private Boolean overload that it calls.
     */
    open fun showTechnicalVerificationView() {
        runOnUiThread {
            showSessionInteractionView(false)
            showInteractionInitializingView(false)
            showTechnicalVerificationView(true)
            showInitializingErrorView(false)
        }
    }

    override fun onSessionInitializationFinished() {
        // The qualifier selects the InitializationStepListener implementation, because several of
        // the implemented supertypes could provide this member.
        super<InitializationStepListener>.onSessionInitializationFinished()
    }

    //INTERNAL METHODS
    private fun configureSomeControllers() {
        // Logging setup and the flavor warning run on the io scheduler. The Disposable is passed
        // to collect, which holds it with the activity's other subscriptions.
        collect(Completable.fromCallable {
            loggingManager.init()
            flavorChecker.showFlavorEnvironmentWarning()
        }
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    private fun deleteSavedFiles() {
        collect(Completable.fromCallable {
            fileDownloadManager.deleteSavedFiles()
        }
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    /**
     * Each cast assumes the layout declares the matching custom view class; any other view type
     * makes onCreate fail with ClassCastException.
     */
    private fun findViews() {
        createSessionView = findViewById<View>(R.id.session_initialization) as SessionInitializationView
        technicalVerificationView = findViewById<View>(R.id.technical_verification_view) as TechnicalVerificationView
        interactionInitializationView =
            findViewById<View>(R.id.interaction_initialization_view) as InteractionInitializationView
        initializingErrorView = findViewById<View>(R.id.initialization_error_view) as InitializationErrorView
        versionDebugView = findViewById<View>(R.id.version_debug_view) as VersionDebugView
    }

    /**
     * This registers the activity with interactionComponent for three kinds of callbacks and with
     * two of the views for button and close clicks. It needs findViews to have run first.
     */
    private fun attachInitializationListeners() {
        interactionComponent.addResourcesDownloadedListener(this)
        interactionComponent.attachInitializationStepListener(this)
        interactionComponent.attachInitializingErrorListener(this)
        interactionInitializationView.userButtonClickedListener = this
        initializingErrorView.interactionViewCallback = this
    }

    /**
     * Only the three interactionComponent registrations are undone here; the view callback fields
     * are left as they are.
     */
    private fun detachInitializationListeners() {
        interactionComponent.removeResourcesDownloadedListener(this)
        interactionComponent.detachInitializingErrorListener(this)
        interactionComponent.detachInitializationStepListener(this)
    }

    private fun startInitializationService() {
        Timber.d(StringLookup.decode(20936))
        startService(Intent(this, VccInitializationService::class.java))
    }

    private fun stopInitializationService() {
        Timber.d(StringLookup.decode(20937))
        stopService(Intent(this, VccInitializationService::class.java))
    }

    /**
     * The notification flag is cleared first so that the onStop caused by finishing does not
     * restart the service that is stopped on the next line.
     */
    override fun closeLivebank() {
        Timber.w(StringLookup.decode(20938))
        shouldShowInitializationNotification = false
        stopInitializationService()
        finishWithSuccessBroadcast()
    }

    private fun showInteractionInitializingView(visible: Boolean) {
        interactionInitializationView.setVisibility(visible)
    }

    /**
     * For chat, nothing happens. Otherwise the audio or video permission check is started
     * asynchronously, and the view swap is posted to the UI thread without waiting for the result.
     */
    protected fun showInteractionInitializationView() {
        Timber.d(StringLookup.decode(20972))

        if (shouldShowInteractionInitializationView()) {
            enableInteractionAvDevices()

            runOnUiThread {
                showSessionInteractionView(false)
                showInitializingErrorView(false)
                showTechnicalVerificationView(false)
                showInteractionInitializingView(true)
            }
        }
    }

    private fun showSessionInteractionView(visible: Boolean) {
        createSessionView.setVisibility(visible)
    }

    private fun showTechnicalVerificationView(visible: Boolean) {
        technicalVerificationView.setVisibility(visible)
    }

    private fun showInitializingErrorView(visible: Boolean) {
        initializingErrorView.setVisibility(visible)
    }

    /**
     * The error text is set before the view becomes visible, so the error screen never appears
     * with stale text.
     */
    override fun showErrorScreen(event: LivebankErrorEvent) {
        Timber.w(StringLookup.decode(20971) + event)
        runOnUiThread {
            initializingErrorView.setErrorReasonText(event)
            showSessionInteractionView(false)
            showInteractionInitializingView(false)
            showTechnicalVerificationView(false)
            showInitializingErrorView(true)
        }
    }

    private fun startInitialization() {
        // The views are configured for the interaction type before initializeSession, and the
        // interactor is set before it too, so that prompts raised during the session start reach
        // this activity.
        setViewsByInteractionType()
        interactionComponent.setInitializationUserInteractor(this)
        interactionComponent.initializeSession(interactionConfig.interactionType)
    }

    private fun setViewsByInteractionType() {
        interactionInitializationView.changeInteractionType(interactionConfig.interactionType)
        // The speaker starts active only for Video; Audio and every other type start with it off.
        interactionInitializationView.setSpeakerActive(interactionConfig.interactionType === InteractionType.Video)
        technicalVerificationView.changeInteractionType(interactionConfig.interactionType)
        createSessionView.changeInteractionType(interactionConfig.interactionType)
        initializingErrorView.changeInteractionType(interactionConfig.interactionType)
    }

    private fun resetMediaButtons() {
        interactionInitializationView.setMicrophoneActive(false)
        interactionInitializationView.setCameraActive(false)
    }

    /**
     * This reads interactionObject.interactionType, while setViewsByInteractionType and
     * getInteractionIntentConfig read interactionConfig.interactionType.
     */
    open fun shouldShowInteractionInitializationView() =
        interactionObject.interactionType !== InteractionType.Chat

    private fun startInitializationServiceIfCouldNotifyUser() {
        if (shouldShowInitializationNotification) {
            startInitializationService()
        }
    }

    /**
     * A null or blank name falls back to a waiting title. For example, a consultant name of "   "
     * shows the WaitingConsultantTitle text. The !! cannot fail, because isNullOrBlank has already
     * excluded null.
     */
    private fun setInteractionInfo() {

        val consultantName: String =
            if (!interactionObject.consultantFullNameNotTruncated.isNullOrBlank()) {
                interactionObject.consultantFullNameNotTruncated!!
            } else {
                textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingConsultantTitle)
            }

        val customerName: String =
            if (!interactionObject.customerDisplayName.isNullOrBlank()) {
                interactionObject.customerDisplayName!!
            } else {
                textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingClientTitle)
            }

        interactionInitializationView.setConsultantInfo(
            consultantName,
            textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)
        )
        interactionInitializationView.setCustomerInfo(customerName, StringLookup.decode(20900))
    }

    /**
     * Every touch is shown to the debug gesture detector first. Its return value is ignored, so
     * normal dispatch always continues and the detector never consumes a touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    private fun checkAudioDevicesPermission(
        dispatchEvenHasPermission: Boolean,
        callback: (PermissionsComponent.PermissionResponse) -> Unit
    ) {
        // The lambda given to checkPermissions receives the permissions that will actually be
        // requested and records them. Each emitted response then removes its permission before the
        // caller's callback runs.
        Timber.d(StringLookup.decode(20855) + dispatchEvenHasPermission)

        collect(
            permissionsComponent
                .checkPermissions(listOf(StringLookup.decode(20856)), dispatchEvenHasPermission)
                { permissionToRequest -> askedPermissions.addAll(permissionToRequest) }
                .subscribeWithDefaults { permissionResponse ->
                    Timber.d(StringLookup.decode(14010) + permissionResponse)

                    askedPermissions.remove(permissionResponse.permission)
                    callback(permissionResponse)
                }
        )
    }

    /**
     * This works like the audio check but asks for two permissions, so the callback can run once
     * per permission response.
     */
    private fun checkVideoDevicesPermission(
        dispatchEvenHasPermission: Boolean,
        callback: (PermissionsComponent.PermissionResponse) -> Unit
    ) {
        Timber.d(StringLookup.decode(20857) + dispatchEvenHasPermission)

        // Like the audio check, this subscription is passed to collect, so it is tied to
        // the activity's lifetime.
        collect(permissionsComponent
            .checkPermissions(
                listOf(
                    StringLookup.decode(20858),
                    StringLookup.decode(20859)
                ), dispatchEvenHasPermission
            )
            { permissionToRequest -> askedPermissions.addAll(permissionToRequest) }
            .subscribeWithDefaults { permissionResponse ->
                Timber.d(StringLookup.decode(24532) + permissionResponse)

                askedPermissions.remove(permissionResponse.permission)
                callback(permissionResponse)
            })
    }

    private fun onCameraPermissionGranted() {
        interactionInitializationView.setCameraActive(true)
    }

    private fun onMicrophonePermissionGranted() {
        interactionInitializationView.setMicrophoneActive(true)
    }

    /**
     * The automatic check passes false for dispatchEvenHasPermission. Chat and any other type
     * request nothing.
     */
    private fun enableInteractionAvDevices() {
        Timber.d(StringLookup.decode(20871))

        when (interactionObject.interactionType) {
            InteractionType.Audio -> {
                checkAudioDevicesPermission(false) { permissionResponse ->
                    handleAvPermissionResponse(permissionResponse)
                }
            }
            InteractionType.Video -> {
                checkVideoDevicesPermission(false) { permissionResponse ->
                    handleAvPermissionResponse(permissionResponse)
                }
            }
            else -> Unit
        }
    }

    /**
     * Only a granted response for the one matching permission has an effect, and that effect is
     * turning the microphone on. The camera is not switched on from here even for Video, so the
     * user must use onCameraButtonClicked.
     */
    private fun handleAvPermissionResponse(permissionResponse: PermissionsComponent.PermissionResponse) {
        when (permissionResponse) {
            is PermissionsComponent.PermissionResponse.PermissionGranted -> {
                if (permissionResponse.permission == StringLookup.decode(20872)) {
                    onMicrophonePermissionGranted()
                }
            }
            else -> {}
        }
    }

    /**
     * Problems are appended in a fixed order, each followed by the separator, so a non-empty
     * result always ends with the separator and an empty set gives "". NO_FRONT_CAMERA and
     * NO_CAMERA_PERMISSION use the same text key.
     */
    protected fun createTechnicalProblemDescription(
        problems: Set<TechnicalProblem>,
        testResult: NetworkDiagnosticResults
    ): String {

        val description = StringBuilder()
        val separator = StringLookup.decode(20948)

        if (problems.contains(TechnicalProblem.LOW_END_DEVICE)) {
            description.append(textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupDiagLowEndDeviceWarning))
            description.append(separator)
        }
        if (problems.contains(TechnicalProblem.MOBILE_DATA_CONNECTION)) {
            description.append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileDataUsageDisclaimer))
            description.append(separator)
        }
        if (problems.contains(TechnicalProblem.SLOW_NETWORK)) {
            // Video uses the audio-plus-video threshold, and every other type uses the audio-only
            // threshold.
            val requiredNetworkSpeed = if (interactionObject.interactionType == InteractionType.Video) {
                applicationConfigurationProvider.networkSpeedRequiredAudioVideoKbps
            } else {
                applicationConfigurationProvider.networkSpeedRequiredAudioOnlyKbps
            }

            val keySlowNet = ApplicationTextResourcesKey.TechnicalSetupDiagNetPoor

            // The measured value passed in is testResult.kiloBytesPerSec, which ends up as
            // approximateNetworkSpeed.
            description.append(
                getVerificationSlowNetworkRawTextByKey(
                    keySlowNet,
                    requiredNetworkSpeed,
                    testResult.kiloBytesPerSec
                )
            )
            description.append(separator)
        }
        if (problems.contains(TechnicalProblem.NO_TCP_CONNECTION)) {
            description.append(textResourcesProvider.getText(ApplicationTextResourcesKey.LowQualityConnectionInformation))
            description.append(separator)
        }
        if (problems.contains(TechnicalProblem.NO_FRONT_CAMERA)) {
            description.append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoCam))
            description.append(separator)
        }
        if (problems.contains(TechnicalProblem.NO_AUDIO_PERMISSION)) {
            description.append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoMic))
            description.append(separator)
        }
        if (problems.contains(TechnicalProblem.NO_CAMERA_PERMISSION)) {
            description.append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoCam))
            description.append(separator)
        }
        return description.toString()
    }

    /**
     * Two case-sensitive replacements fill the text. For example, with required 512 and measured
     * 300, every first placeholder becomes "512" and then every second one becomes "300". If a
     * placeholder is missing, the text is left unchanged.
     */
    private fun getVerificationSlowNetworkRawTextByKey(
        key: ApplicationTextResourcesKey,
        requiredNetworkSpeed: Int,
        approximateNetworkSpeed: Int
    ): String {
        val popupText = textResourcesProvider.getText(key)
        val textWithRequiredSpeed = popupText.replace(
            StringLookup.decode(20878),
            requiredNetworkSpeed.toString(),
            false
        )

        return textWithRequiredSpeed.replace(
            StringLookup.decode(20879),
            approximateNetworkSpeed.toString(),
            false
        )
    }

    /**
     * Recording is enabled only where the type supports it. For example, an Audio interaction with
     * the camera toggle on gives video false and audio equal to the microphone toggle, and Chat
     * gives both false. Transfer is always false and the front camera is always used.
     */
    protected open fun getInteractionIntentConfig(): InteractionIntentConfig {
        val enableVideoRecording =
            interactionInitializationView.getCameraActive() && interactionConfig.interactionType === InteractionType.Video
        val enableAudioRecording =
            interactionInitializationView.getMicrophoneActive() && (interactionConfig.interactionType === InteractionType.Video || interactionConfig.interactionType === InteractionType.Audio)
        val enableSpeaker = interactionInitializationView.getSpeakerActive()
        Timber.d(
            StringLookup.decode(20952) + enableVideoRecording + StringLookup.decode(20953) + enableAudioRecording +
                StringLookup.decode(20954) + enableSpeaker + StringLookup.decode(20955) + askedPermissions
        )
        return InteractionIntentConfig.Builder()
            .withTransfer(false)
            .withEnableAudioRecording(enableAudioRecording)
            .withEnableVideoRecording(enableVideoRecording)
            .withSpeakerEnabled(enableSpeaker)
            .setIsFrontCamera(true)
            .withAskedPermissions(askedPermissions.toTypedArray())
            .build()
    }

    companion object {
        /**
         * The target class comes from LauncherActivity.AndroidComponentProvider, so the concrete
         * subclass is chosen there rather than in this method.
         */
        fun prepareInitializingActivityIntent(packageContext: Context): Intent {
            val startActivityIntent =
                Intent(packageContext, LauncherActivity.AndroidComponentProvider.getInitializingActivityClass())
            Timber.d(
                StringLookup.decode(6611) + startActivityIntent.component?.className +
                    StringLookup.decode(6612) + packageContext
            )
            return startActivityIntent
        }
    }
}
