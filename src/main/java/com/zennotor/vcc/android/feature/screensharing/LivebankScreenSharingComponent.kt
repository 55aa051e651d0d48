/*
 * Drives client screen sharing during an interaction. It reports start, stop and cancel to the
 * sharing service, and only changes local state once the service confirms. Start goes from
 * startScreenSharing through the Started notification into processScreenSharingStarted, which sets
 * isRunning, stops the camera, starts the render and log timers and notifies the callback and
 * listeners. Stops come from agent events, the banking app, interaction closing or transfer events
 * and service errors, and all of them end in closeScreenSharing. isRunning and bankingAppMinimized
 * are flags read on every tick of the periodic streams. setActivityCallback must run before any
 * path that uses the callback.
 */
package com.zennotor.vcc.android.feature.screensharing

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.screensharing.ClientScreenSharingEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.ClientScreenShareStatus
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.InvitationInfoDto
import com.zennotor.vcc.android.rest.NotifyScreenSharingStateChangeRequest
import com.zennotor.vcc.android.webrtc.ScreenSharingCapturer
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator
import com.zennotor.vcc.shared.communication.service.IClientScreenSharingService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppRunningState
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import java.util.concurrent.TimeUnit.MILLISECONDS
import strings.StringLookup

@Singleton
class LivebankScreenSharingComponent
@Inject constructor(
    private val clientScreenSharingEventStream: Observable<ClientScreenSharingEvent>,
    private val externalAppCommunicationApi: ExternalAppCommunicationApi,
    private val videoComponent: VideoComponent,
    private val screenSharingCapturer: ScreenSharingCapturer,
    private val onScreenDebugEventStream: Observable<OnScreenDebugEvent>,
    private val sharingService: IClientScreenSharingService,
    private val clientWindowStateController: ClientWindowStateController,
    private val interactionClosingEventStream: Observable<InteractionClosingEvent>,
    private val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
    private val webRtcSenderCreator: WebRtcSenderCreator,
    private val interactionObject: IInteractionObject
) : ScreenSharingComponent {

    // Overridden from ScreenSharingComponent. The timer subscriptions are kept apart in
    // internalDisposables and cleared on their own.
    override var disposables = CompositeDisposable()

    private val TAG = StringLookup.get(35025)

    // Set by setActivityCallback. The start, stop, error, permission-dialog and shooting paths all
    // call it, so it must be set before any of them runs.
    private lateinit var activityCallback: ScreenSharingActivityCallback
    // Records whether the client camera was on when sharing started. activityResumed turns the
    // camera back on once sharing is no longer running, then resets this to false so it happens
    // only once.
    private var wasCameraRunning: Boolean = false
    // True from processScreenSharingStarted until closeScreenSharing. The shot, render and log
    // streams check it in takeWhile and end at the first tick that finds it false.
    override var isRunning = false
        private set
    // Holds the three streams from startTimer. clear() disposes them and leaves the container
    // usable for the next session.
    private val internalDisposables = CompositeDisposable()
    // Changed only while the app is Finished and in Background. While true, shot, render and log
    // ticks are filtered out; their streams keep running.
    private var bankingAppMinimized = false
    // Latest messages from a matching debug event. They are appended to each periodic rate log
    // line.
    private var lastDebugInfoMessages = listOf<String>()

    // Start times from System.nanoTime and the tick counts read by
    // calculateShotAndRenderPerSecond. startTimer resets all four when a session begins.
    private var sssRenderStart = 0L
    private var sssRenderCount = 0
    private var sssShotStart = 1L
    private var sssShotCount = 1
    // Non-null while the shot stream from startShooting is active. stopShooting disposes it and
    // sets it to null, so a second stop finds nothing to dispose.
    private var shootingDisposable: Disposable? = null
    // The pending delayed cleanup from closeScreenSharing. A new start disposes it, so a cleanup
    // still waiting out its 2000 ms cannot act on the new session.
    private var closeDisposable: Disposable? = null
    // Listeners are called in insertion order on start, stop and error. Adding the same listener
    // twice makes it fire twice, and remove takes out only one entry.
    private val screenSharingExternalListener = mutableListOf<ScreenSharingListener>()

    override fun setActivityCallback(activityCallback: ScreenSharingActivityCallback) {
        Timber.d("$TAG${StringLookup.get(35110)}$activityCallback")
        this.activityCallback = activityCallback
    }

    // Only sends the Started notification. The local start runs in processScreenSharingStarted
    // after the service reports success; a failure goes to cleanUpOnError instead.
    override fun startScreenSharing() {
        submitClientScreenSharingStarted()
        Timber.d("$TAG${StringLookup.get(35112)}")
    }

    override fun attachScreenSharingExternalListener(listener: ScreenSharingListener) {
        Timber.d("$TAG${StringLookup.get(35102)}$listener")
        screenSharingExternalListener.add(listener)
    }

    override fun detachScreenSharingExternalListener(listener: ScreenSharingListener) {
        Timber.d("$TAG${StringLookup.get(35105)}$listener")
        screenSharingExternalListener.remove(listener)
    }

    // The local stop waits for the service to accept the Stopped notification, and the stop source
    // is reported as BANKING_APP.
    override fun stopScreenSharingExternal() {
        Timber.d("$TAG${StringLookup.get(35113)}")
        submitClientScreenSharingStopped(ScreenSharingStopSourceEnum.BANKING_APP)
    }

    override fun onBankingAppMaximized() {
        Timber.d("$TAG${StringLookup.get(35107)}$clientWindowStateController")
        // Acts only when the controller reports the app as Finished and in Background. In any
        // other state the call only logs, and the minimized flag keeps its value.
        if (clientWindowStateController.appRunningState == LivebankAppRunningState.Finished &&
            clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Background) {
            setBankingAppMinimized(false)
            clientWindowStateController.sendExternalAppWindowStateMaximized()
        }
    }

    override fun onBankingAppMinimized() {
        Timber.d("$TAG${StringLookup.get(35108)}$clientWindowStateController")
        if (clientWindowStateController.appRunningState == LivebankAppRunningState.Finished &&
            clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Background) {
            // Setting the flag pauses the shot, render and log ticks without ending their streams.
            // They resume at the next tick after the app is maximized.
            setBankingAppMinimized(true)
            clientWindowStateController.sendExternalAppWindowStateMinimized()
        }
    }

    // Single.create runs its block once per subscriber, and this getter builds a new Single on
    // each read. Every subscription therefore makes its own getScreenShareInvitationInfo call,
    // completed by the service's success or error callback.
    override val screenShareInvitationInfo: Single<InvitationInfoDto>
        get() = Single.create { emitter ->
            sharingService.getScreenShareInvitationInfo({ info ->
                emitter.onSuccess(info)
            }, { exception ->
                emitter.onError(exception)
            })
        }

    override fun activityPaused() {
        Timber.d("$TAG${StringLookup.get(35098)}")
        // Only the shot stream stops on pause. The render and log timers in internalDisposables
        // keep running.
        if (isRunning) {
            stopShooting()
        }
    }

    override fun activityResumed() {
        Timber.d("$TAG${StringLookup.get(35099)}")
        if (isRunning) {
            // For Chat interactions a screen sharing sender is created again on each resume before
            // shooting restarts. Other interaction types only restart shooting.
            if (interactionObject.interactionType == InteractionType.Chat) {
                createScreenSharingSender()
            }

            startShooting()
        } else {
            if (wasCameraRunning) {
                // The client camera restarts 1000 ms later on the main thread. Clearing
                // wasCameraRunning straight away means a second resume does not schedule it again.
                Observable.timer(1000, MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaults(onNext = { videoComponent.startClientVideo() })
                wasCameraRunning = false
            }
        }
    }

    override fun unsubscribeEvents() {
        Timber.d("$TAG${StringLookup.get(35119)}")
        // Runs the interface's own unsubscribe first, then clears the timers and the shot stream.
        // isRunning keeps its current value.
        super.unsubscribeEvents()
        clearDisposables()
    }

    override fun subscribeEvents() {
        Timber.d("$TAG${StringLookup.get(35114)}")
        // All four streams are observed on the main thread, so these handlers and the state they
        // change run there. Each subscription is passed to collect.
        clientScreenSharingEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults{ onScreenSharingEventReceived(it) }
            .also {
                collect(it)
            }
        onScreenDebugEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { onScreenDebugEventReceived(it) }
            .also { collect(it) }
        interactionClosingEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { onInteractionClosingEventReceived(it) }
                .also { collect(it) }

        interactionStateChangedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { onInteractionStateChanged(it) }
                .also { collect(it) }
    }

    override fun denyScreenSharingPermission() {
        Timber.d("$TAG${StringLookup.get(35103)}")
        // Reports Cancelled to the service. Success is only logged; a failure runs cleanUpOnError,
        // which also schedules the close sequence.
        submitClientScreenSharingCancelled()
    }

    private fun createScreenSharingSender(){
        Timber.d("$TAG${StringLookup.get(35038)}")
        // Requests a sender from webRtcSenderCreator in SCREENSHARING mode, with a first argument
        // taken from StringLookup.
        webRtcSenderCreator.createSender(StringLookup.get(35039), SenderMode.SCREENSHARING)
    }

    private fun startShooting() {
        Timber.d("$TAG${StringLookup.get(35051)}${isRunning}${StringLookup.get(35052)}$bankingAppMinimized${StringLookup.get(35053)}$sssShotCount${StringLookup.get(35054)}$clientWindowStateController")
        // interval(1000, 200) first fires after 1000 ms and then every 200 ms, so at most five
        // shots a second, each called on the computation scheduler. Because filter comes before
        // takeWhile, minimized ticks never reach the isRunning check. The stream therefore ends at
        // the first unminimized tick after isRunning turns false.
        shootingDisposable = Observable.interval(1000, 200, MILLISECONDS)
            .observeOn(Schedulers.computation())
            .filter { !bankingAppMinimized }
            .takeWhile { isRunning }
            .subscribeWithDefaults {
                activityCallback.shotScreenSharing()
                ++sssShotCount
            }
    }

    private fun stopShooting() {
        Timber.d("$TAG${StringLookup.get(35068)}${isRunning}${StringLookup.get(35069)}$bankingAppMinimized${StringLookup.get(35070)}$sssShotCount${StringLookup.get(35071)}$clientWindowStateController")
        shootingDisposable?.dispose()
        shootingDisposable = null
    }

    private fun clearDisposables() {
        // Disposes the startTimer streams and then the shot stream. Event subscriptions are left
        // alone.
        internalDisposables.clear()

        stopShooting()
    }

    private fun askToStartScreenSharing() {
        Timber.d("$TAG${StringLookup.get(35026)}")
        activityCallback.showScreenSharingPermissionDialog()
    }

    private fun processScreenSharingStarted() {
        Timber.d("$TAG${StringLookup.get(35047)}")
        // Order matters here. The pending close is cancelled first so its delayed cleanup cannot
        // follow this start. isRunning must be true before startTimer, or the takeWhile checks
        // would end the new streams on their first tick.
        closeDisposable?.dispose()
        closeDisposable = null
        setRunning(true)
        externalAppCommunicationApi.broadcastSssStarted()
        // The camera state is read before stopClientVideo, so activityResumed can restore it after
        // sharing ends.
        wasCameraRunning = videoComponent.isClientVideoRunning()
        videoComponent.stopClientVideo(true)
        startTimer()
        activityCallback.startScreenSharing()

        screenSharingExternalListener.forEach { it.onClientScreenSharingStarted() }

        createScreenSharingSender()
    }

    private fun startTimer() {
        Timber.d("$TAG${StringLookup.get(35058)}${internalDisposables.size()}")

        // Counters start at zero and both start times at now. The first log, at 5 s, therefore
        // divides counts gathered over about 5 s.
        sssShotCount = 0
        sssShotStart = System.nanoTime()
        sssRenderCount = 0
        sssRenderStart = System.nanoTime()

        // After 1500 ms the client video starts again in SCREENSHARING mode, following the
        // stopClientVideo call in processScreenSharingStarted.
        internalDisposables.add(
                Observable.timer(1500L, MILLISECONDS)
                        .observeOn(Schedulers.computation())
                        .subscribeWithDefaults {  videoComponent.startClientVideo(SenderMode.SCREENSHARING) }
        )

        // Renders from 2000 ms, then every 200 ms. Here takeWhile comes before filter, so once
        // isRunning is false the stream completes at the next tick even while minimized, and
        // onComplete clears the capturer. Disposal through clearDisposables does not run
        // onComplete.
        internalDisposables.add(
                Observable.interval(2000, 200, MILLISECONDS)
                        .observeOn(Schedulers.computation())
                        .takeWhile { isRunning }
                        .filter { !bankingAppMinimized }
                        .subscribeWithDefaults(onNext = {
                            screenSharingCapturer.render()
                            ++sssRenderCount
                        }, onComplete = {
                            screenSharingCapturer.clear()
                        })
        )

        // Logs rates every 5000 ms, first at 5 s. With filter before takeWhile, minimized periods
        // skip the log entirely.
        internalDisposables.add(
                Observable.interval(5000, 5000, MILLISECONDS)
                .observeOn(Schedulers.computation())
                .filter { !bankingAppMinimized }
                .takeWhile { isRunning }
                .subscribeWithDefaults {
                    calculateShotAndRenderPerSecond()
                }
        )
    }

    private fun setBankingAppMinimized(bankingAppMinimized: Boolean) {
        Timber.d("$TAG${StringLookup.get(35049)}${this.bankingAppMinimized}${StringLookup.get(35050)}$bankingAppMinimized]")
        this.bankingAppMinimized = bankingAppMinimized
    }

    // Public setter for the privately set isRunning. The periodic streams read it on every tick,
    // so a change here also decides whether they continue.
    fun setRunning(isRunning: Boolean) {
        this.isRunning = isRunning
    }

    private fun stopScreenSharing(stopSource: ScreenSharingStopSourceEnum) {
        Timber.d("$TAG${StringLookup.get(35066)}$stopSource")
        // The callback and listeners hear of the stop before the close sequence starts. Agent and
        // server events come here directly, with no service notification and no check of isRunning
        // by this method.
        activityCallback.stopScreenSharing(stopSource)

        screenSharingExternalListener.forEach { it.onClientScreenSharingStopped(stopSource) }

        closeScreenSharing(stopSource)
    }

    private fun closeScreenSharing(stopSource: ScreenSharingStopSourceEnum) {
        Timber.d("$TAG${StringLookup.get(35034)}$stopSource${StringLookup.get(35035)}${clientWindowStateController.appRunningState}${StringLookup.get(35036)}")
        // isRunning drops at once, so the periodic streams end on their next tick. The camera
        // stop, the stopped broadcast and the timer cleanup wait 2000 ms on the timer's scheduler,
        // and any earlier pending close is disposed so only the latest one fires.
        setRunning(false)
        closeDisposable?.dispose()
        closeDisposable = Observable.timer(2000, MILLISECONDS)
                .subscribeWithDefaults {
                    videoComponent.stopClientVideo(true)
                    externalAppCommunicationApi.broadcastSssStopped()
                    clearDisposables()
                    // The running state is read when the timer fires, not when close was
                    // requested. A relaunch broadcast goes out only if the app is then Finished
                    // and the interaction object is initialized.
                    when(clientWindowStateController.appRunningState) {
                        LivebankAppRunningState.Finished ->  {
                            if(interactionObject.isInitialized()) {
                                externalAppCommunicationApi.broadcastSssRelaunch()
                            }
                        }
                        else -> {}
                    }
                }
    }

    private fun cleanUpOnError(throwable: Exception) {
        Timber.e(throwable, "$TAG${StringLookup.get(35032)}${throwable.message}")
        // Reached from the failure callback of any notification. The callback's brakeScreenSharing
        // and the listeners get the exception, then the close sequence runs with source EXCEPTION,
        // even if sharing never started.
        activityCallback.brakeScreenSharing(throwable)

        screenSharingExternalListener.forEach { it.onClientScreenSharingError(throwable) }

        closeScreenSharing(ScreenSharingStopSourceEnum.EXCEPTION)
    }

    private fun submitClientScreenSharingCancelled() {
        Timber.d("$TAG${StringLookup.get(35072)}")
        val request = NotifyScreenSharingStateChangeRequest().apply {
            status = ClientScreenShareStatus.Cancelled
        }
        // fromCallable runs the notify call on an io thread once subscribed. The service's outcome
        // arrives through its callbacks, and the Completable completes as soon as the call
        // returns.
        val completable = Completable.fromCallable {
            sharingService.notifyScreenSharingStateChange(request, {
                Timber.d("$TAG${StringLookup.get(35077)}")
            }, { exception ->
                cleanUpOnError(exception)
            })
        }.subscribeOn(Schedulers.io())
        completable.subscribeWithDefaults()
    }

    private fun submitClientScreenSharingStarted() {
        Timber.d("$TAG${StringLookup.get(35080)}")
        val request = NotifyScreenSharingStateChangeRequest().apply {
            status = ClientScreenShareStatus.Started
        }
        val completable = Completable.fromCallable {
            sharingService.notifyScreenSharingStateChange(request, {
                Timber.d("$TAG${StringLookup.get(35085)}")
                // The local start runs inside the service's success callback, on whichever thread
                // the service uses for it, not through the main-thread observers set up in
                // subscribeEvents.
                processScreenSharingStarted()
            }, { exception ->
                cleanUpOnError(exception)
            })
        }.subscribeOn(Schedulers.io())
        completable.subscribeWithDefaults()
    }

    private fun submitClientScreenSharingStopped(stopSource: ScreenSharingStopSourceEnum) {
        Timber.d("$TAG${StringLookup.get(35088)}$stopSource")
        val request = NotifyScreenSharingStateChangeRequest().apply {
            status = ClientScreenShareStatus.Stopped
        }
        val completable = Completable.fromCallable {
            sharingService.notifyScreenSharingStateChange(request, {
                Timber.d("$TAG${StringLookup.get(35095)}")
                // The stop is applied locally only after the service accepts it. On failure,
                // cleanUpOnError closes with source EXCEPTION instead of the requested source.
                stopScreenSharing(stopSource)
            }, { exception ->
                cleanUpOnError(exception)
            })
        }.subscribeOn(Schedulers.io())
        completable.subscribeWithDefaults()
    }


    fun onScreenSharingEventReceived(clientScreenSharingEvent: ClientScreenSharingEvent) {
        Timber.d("$TAG${StringLookup.get(35046)}$clientScreenSharingEvent")
        // when takes the first true flag, so an event with both requestStart and requestStop only
        // asks to start. statusChanged is matched but does nothing.
        when {
            clientScreenSharingEvent.requestStart -> {
                askToStartScreenSharing()
            }
            clientScreenSharingEvent.requestStop -> {
                stopScreenSharing(ScreenSharingStopSourceEnum.AGENT)
            }
            clientScreenSharingEvent.statusChanged -> {

            }
        }
    }

    fun onInteractionStateChanged(interactionStateChangedEvent: InteractionStateChangedEvent) {
        Timber.d("$TAG${StringLookup.get(35043)}$interactionStateChangedEvent${StringLookup.get(35044)}${isRunning}")
        // Only a rejoin after transfer stops sharing, and only while running. The stop source is
        // SERVER.
        if((interactionStateChangedEvent.getCurrentState() == InteractionObjectState.JoinedAfterTransfer)){
            if(isRunning) {
                stopScreenSharing(ScreenSharingStopSourceEnum.SERVER)
            }
        }
    }

    fun onScreenDebugEventReceived(onScreenDebugEvent: OnScreenDebugEvent) {
        val generalScreenDebugInfo = onScreenDebugEvent.generalScreenDebugInfo

        generalScreenDebugInfo?.let {
            // Debug info is kept only when directionId matches the looked-up key. A null
            // generalScreenDebugInfo leaves the last messages unchanged.
            if (it.directionId == StringLookup.get(35045)) {
                lastDebugInfoMessages = it.messages()
            }
        }
    }

    fun onInteractionClosingEventReceived(interactionClosingEvent: InteractionClosingEvent) {
        Timber.d("$TAG${StringLookup.get(35041)}$interactionClosingEvent${StringLookup.get(35042)}${isRunning}")
        // Unlike an agent stop, a closing event is ignored when no session is running.
        if(isRunning) {
            stopScreenSharing(ScreenSharingStopSourceEnum.SERVER)
        }
    }

    private fun calculateShotAndRenderPerSecond() {
        try {
            // Example: 10 s after startTimer, with 43 shots and 48 renders, both elapsed values
            // are 10. Integer division gives 43 / 10 = 4 shots and 48 / 10 = 4 renders per second.
            val shotPerNs = System.nanoTime() - sssShotStart
            val shotPerSeconds = shotPerNs / 1000000000L
            val renderPerNs = System.nanoTime() - sssRenderStart
            val renderPerSeconds = renderPerNs / 1000000000L

            var shotPerSecond = 0L
            var renderPerSecond = 0L

            // If either elapsed time is under one whole second, both rates stay 0 and no division
            // by zero occurs.
            if (shotPerSeconds > 0 && renderPerSeconds > 0) {
                shotPerSecond = sssShotCount / shotPerSeconds
                renderPerSecond = sssRenderCount / renderPerSeconds
            }

            Timber.d("$TAG${StringLookup.get(35028)}$shotPerSecond${StringLookup.get(35029)}$renderPerSecond${StringLookup.get(35030)}$lastDebugInfoMessages")
        } catch(exception: Exception) {
            Timber.e(exception, "$TAG${StringLookup.get(35031)}")
        }
    }

    // The companion's init runs when the class is first loaded, before any instance exists. The
    // instance's StringLookup.get calls, including TAG, therefore come after registration.
    companion object {
        const val SSS_SHOT_TIMER_DELAY = 0L
        const val SSS_SHOT_TIMER_PERIOD = 0L

        init {
            // Sets up the encoded string table used by this class
            StringLookup.register(LivebankScreenSharingComponent::class.java, 1260)
        }
    }
}

const val SSS_LOG_TIMER_PERIOD : Long  = 0
const val SSS_LOG_TIMER_DELAY : Long  = 0
const val SSS_CLOSE_TIMER_DELAY : Long  = 0
const val SSS_START_CHANNEL_DELAY : Long  = 0
const val SSS_CAMERA_REOPEN_DELAY : Long  = 0
const val SSS_RENDER_TIMER_PERIOD : Long  = 0
const val SSS_RENDER_TIMER_DELAY : Long  = 0
const val SSS_TIMER_FPS : Long  = 0
