/*
 * Tracks how long the chat user has been idle during a call, first warning and then declaring the
 * user inactive through attached listeners, and reports activity changes to the client operation
 * service. Monitoring starts when the interaction state becomes OnCall, when a consultant message
 * arrives or when the app starts, and it stops on any other state or when the user queues a
 * message. Each push into a BehaviorSubject runs one check two seconds later, and that check
 * pushes again until the interaction is finishing or the user is inactive. User taps reset the
 * idle clock, and screen sharing pauses the count.
 */
package com.zennotor.vcc.android.components.inactivity

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.UserMessageSendingListener
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingListener
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingStopSourceEnum
import com.zennotor.vcc.android.rest.ClientActivityChangedState
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import java.util.concurrent.TimeUnit
import zq.StringLookup

/**
 * The interaction state stream and the lifecycle component are used only in init, so they are not
 * kept as properties.
 */
@Singleton
class ChatInactivityMonitor
@Inject
constructor(
        private val interactionObject: IInteractionObject,
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val chatComponent: ChatComponent,
        private val clientOperationService: IClientOperationService,
        interactionStateStream: Observable<InteractionObjectState>,
        private val timeProvider: ITimeProvider,
        private val sessionProvider: SessionProvider,
        lifecycleAppStateComponent: LifecycleAppStateComponent,
        private val chatService: IChatService,
        private val screenSharingComponent: ScreenSharingComponent
) : UserInactivityMonitor, ConsultantMessagesListener, UserMessageSendingListener,
        LifecycleAppStateListener, ScreenSharingListener {
    // Gap between checks, so a threshold is seen up to about two seconds after it passes. With a
    // 60 second warning, the warning fires on the first check after 60 seconds have elapsed.
    private val activityMonitorDelaySeconds = 2
    // A listener added twice is notified twice, and remove takes out one entry at a time.
    private val chatInactivityListeners = arrayListOf<UserInactivityListener>()
    private lateinit var activityStream: Disposable
    // Set by startActivityMonitorIfNeeded from configuration; zero until then, and a zero value
    // keeps monitoring from starting.
    private var inactivityDisconnectInSeconds = 0
    // Stops the warning from repeating on every check. It is cleared by a tap, by stopMonitoring
    // and by processUserInactivity.
    private var inactivityWarningDisplayed = false
    private var inactivityWarningInSeconds = 0
    // While true, each check moves lastActivityTime to now, so idle time does not build up during
    // screen sharing.
    private var isInactivityMonitorPaused = false
    private var isInactivityMonitorRunning = false
    // Once true, the check loop stops rescheduling itself until notifyUserTap clears it.
    private var isUserInactive = false
    // Milliseconds from timeProvider.msSinceZeroHour, taken at start, on each tap and on each
    // paused check.
    private var lastActivityTime = 0L
    // Records a tap made while the user was inactive and the interaction was not initialized.
    // checkOfflineActivity resolves it when the call resumes.
    private var userTappedOffline = false
    // Each onNext produces exactly one delayed check in the stream built by setupActivityStream.
    private var schedulingStream = BehaviorSubject.create<Boolean>()
    private lateinit var interactionStateSubscription: Disposable
    // The activity stream is subscribed before the state stream, which may emit at once and push a
    // check into schedulingStream.
    init {
        Timber.d(StringLookup.get(19962))
        setupActivityStream()
        // We start or stop the monitor based on the interaction state
        interactionStateSubscription = interactionStateStream.subscribeWithDefaults { interactionObjectState ->
            if (interactionObjectState == InteractionObjectState.OnCall) {
                // Runs before the start attempt, so an active state owed from an offline tap is
                // reported first.
                checkOfflineActivity()
                startActivityMonitorIfNeeded()
            } else {
                stopMonitoring()
            }
        }

        chatComponent.attachConsultantMessagesListener(this)
        chatComponent.attachUserMessageSendingListener(this)
        screenSharingComponent.attachScreenSharingExternalListener(this)
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
    }

    // The disconnect branch is tested first, so a long gap can skip the warning. With warning 60
    // and disconnect 120, 125 seconds idle with no warning shown goes straight to inactivity, and
    // 70 seconds gives the warning. Both comparisons are strict.
    private fun checkInactivity() {
        Timber.d(StringLookup.get(19963))
        val timeSinceLastActivity = getTimeSinceLastActivity()
        if (timeSinceLastActivity > inactivityDisconnectInSeconds && !isUserInactive) {
            processUserInactivity()
        } else if (timeSinceLastActivity > inactivityWarningInSeconds && !inactivityWarningDisplayed) {
            warnDueToInactivity()
        }
    }

    private fun checkInteractionTypeCondition(): Boolean {
        Timber.d(StringLookup.get(19964))

        return (interactionObject.isInitialized() && interactionObject.interactionType == InteractionType.Chat)
    }

    // The tap set lastActivityTime, so a recent offline tap passes the time test. With warning 60,
    // a tap 30 seconds ago sends Active and clears both flags. A tap 90 seconds ago sends nothing
    // and leaves both flags set.
    private fun checkOfflineActivity() {
        Timber.d(StringLookup.get(19965))

        if (userTappedOffline && isUserInactive &&
                getTimeSinceLastActivity() < inactivityWarningInSeconds) {

            sendUserActivityChangedRequest(true)
            userTappedOffline = false
            isUserInactive = false
        }
    }

    private fun checkPaused() {
        if (isInactivityMonitorPaused) {
            Timber.d(StringLookup.get(19966) + isInactivityMonitorPaused + StringLookup.get(19967))
            updateLastActivityTime()
        }
    }

    // Returns the disconnect and warning seconds, in that order. NoWaiting sessions read their own
    // pair of settings.
    private fun getInactivityTimeParams(): Pair<Int, Int> {
        return when (sessionProvider.sessionMode) {
            SessionProvider.SessionMode.NoWaiting -> Pair(
                    clientApplicationConfigurationProvider.inactivityDisconnectForNoWaitingInSeconds,
                    clientApplicationConfigurationProvider.inactivityWarningForNoWaitingInSeconds)
            else -> Pair(clientApplicationConfigurationProvider.inactivityDisconnectInSeconds,
                    clientApplicationConfigurationProvider.inactivityWarningInSeconds)
        }
    }

    // The result is in seconds as a Float. With lastActivityTime 10000 and now 72500, it returns
    // 62.5.
    private fun getTimeSinceLastActivity(): Float {
        Timber.d(StringLookup.get(19968))

        val timeZero = timeProvider.msSinceZeroHour
        val timeSinceLastActivity = (timeZero - lastActivityTime)/1000f
        Timber.v(StringLookup.get(19969) + timeZero + StringLookup.get(19970) + timeSinceLastActivity)
        return timeSinceLastActivity
    }

    // Listeners run on the thread of the calling check, which is the computation scheduler.
    private fun notifyDisconnectedDueToInactivity() {
        Timber.d(StringLookup.get(19971))

        chatInactivityListeners.forEach { it.onUserInactivityTimeElapsed() }
    }

    private fun pauseMonitoring() {
        Timber.d(StringLookup.get(19972))
        isInactivityMonitorPaused = true
    }

    // After the inactive state is reported (skipped for NWC sessions) and listeners are told,
    // isUserInactive ends the loop after this check. Clearing the warning flag lets a later idle
    // period warn again.
    private fun processUserInactivity() {
        Timber.d(StringLookup.get(19973))

        if (!sessionProvider.isNWC()) {
            sendUserActivityChangedRequest(false)
        }
        notifyDisconnectedDueToInactivity()
        isUserInactive = true
        inactivityWarningDisplayed = false
    }

    private fun resumeMonitoring() {
        Timber.d(StringLookup.get(19974))
        isInactivityMonitorPaused = false
    }

    private fun scheduleInactivityCheck() {
        Timber.d(StringLookup.get(19975))
        schedulingStream.onNext(true)
    }

    // Sends only in CC sessions. The callback-style call is wrapped in a Completable on the io
    // scheduler, and the outcome is only logged.
    private fun sendInactivityWarningRequest() {
        Timber.d(StringLookup.get(19976))
        if (sessionProvider.isCC()) {
            Completable
                    .create { emitter ->
                        clientOperationService
                                .notifyClientActivityChanged(
                                        NotifyClientActivityChangedRequest().apply {
                                            clientActivityState = ClientActivityChangedState.InactivityWarning
                                        },
                                        { emitter.onComplete() },
                                        { emitter.onError(it) })
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribeWithDefaults(onError = { Timber.e(it, StringLookup.get(3519)) },
                            onComplete = { Timber.d(StringLookup.get(3146)) })
        }
    }

    // The request runs in the background. Callers change their flags right away without waiting,
    // and a failure is only logged.
    private fun sendUserActivityChangedRequest(isActive: Boolean) {
        Timber.d(StringLookup.get(19979))
        Completable
                .create { emitter ->
                    clientOperationService
                            .notifyClientActivityChanged(
                                    NotifyClientActivityChangedRequest().apply {
                                        clientActivityState =
                                                if (isActive)
                                                    ClientActivityChangedState.Active
                                                else
                                                    ClientActivityChangedState.Inactive
                                    },
                                    { emitter.onComplete() },
                                    { emitter.onError(it) })
                }
                .subscribeOn(Schedulers.io())
                .subscribeWithDefaults(
                        onError = { Timber.e(it, StringLookup.get(2620)) },
                        onComplete = { Timber.d(StringLookup.get(2657) + (if (isActive) StringLookup.get(2658) else StringLookup.get(2659))) })
    }

    // The running flag is read after the delay, so a stop during the two-second wait drops that
    // tick without rescheduling.
    private fun setupActivityStream() {
        Timber.d(StringLookup.get(19982))
        activityStream = schedulingStream
                .delay(activityMonitorDelaySeconds.toLong(), TimeUnit.SECONDS)
                .filter { isInactivityMonitorRunning }
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    checkPaused()
                    checkInactivity()

                    // Rescheduling here keeps the loop going; ending it needs a finishing
                    // interaction or an inactive user.
                    if (!interactionObject.isInteractionAboutFinishing() && !isUserInactive) {
                        scheduleInactivityCheck() //recur
                    } else {
                        Timber.d(StringLookup.get(4752) + interactionObject.isInteractionAboutFinishing() + StringLookup.get(4753) + isUserInactive)
                    }
                }
    }

    // Thresholds are reloaded on every call, even while running. A start needs all of these: not
    // already running, last message from the consultant, an initialized Chat interaction, and both
    // thresholds above zero.
    private fun startActivityMonitorIfNeeded() {
        Timber.d(StringLookup.get(19985))
        getInactivityTimeParams().apply {
            inactivityDisconnectInSeconds = this.first
            inactivityWarningInSeconds = this.second
        }

        val lastMessageConsultant = chatComponent.isLastMessageConsultant
        val interactionTypeCondition = checkInteractionTypeCondition()
        val disconnectTimeSet = inactivityDisconnectInSeconds > 0
        val warningTimeSet = inactivityWarningInSeconds > 0
        Timber.d(StringLookup.get(19986) + lastMessageConsultant + StringLookup.get(19987) + interactionTypeCondition + StringLookup.get(19988) + disconnectTimeSet
                + StringLookup.get(19989) + warningTimeSet)

        if (!isInactivityMonitorRunning &&
                lastMessageConsultant &&
                interactionTypeCondition &&
                disconnectTimeSet &&
                warningTimeSet) {
            Timber.d(StringLookup.get(19990) + inactivityWarningInSeconds + StringLookup.get(19991) + inactivityDisconnectInSeconds
                    + StringLookup.get(19992))
            isInactivityMonitorRunning = true
            // The idle clock starts fresh, so time before monitoring began never counts.
            updateLastActivityTime()
            scheduleInactivityCheck()
        } else {
            Timber.w(StringLookup.get(19993))
        }
    }

    // Leaves isUserInactive, the pause flag and lastActivityTime as they are. Any tick already in
    // flight is dropped by the filter.
    private fun stopMonitoring() {
        Timber.d(StringLookup.get(19994))
        if (isInactivityMonitorRunning) {
            Timber.d(StringLookup.get(19995))
            isInactivityMonitorRunning = false
            inactivityWarningDisplayed = false
        }
    }

    private fun updateLastActivityTime() {
        Timber.d(StringLookup.get(19996))
        lastActivityTime = timeProvider.msSinceZeroHour
    }

    // The warning request and the listener calls happen once per idle period, guarded by
    // inactivityWarningDisplayed.
    private fun warnDueToInactivity() {
        Timber.d(StringLookup.get(19997))

        sendInactivityWarningRequest()
        chatInactivityListeners.forEach { it.onUserInactivityWarning() }
        inactivityWarningDisplayed = true
    }

    //----START OF INTERFACE METHODS------------------------------------------------------------------------------------------

    override fun attachUserInactivityListener(chatInactivityListener: UserInactivityListener) {
        Timber.d(StringLookup.get(19999))
        chatInactivityListeners.add(chatInactivityListener)
    }

    // After this the streams are disposed, so the monitor cannot be restarted.
    override fun clear() {
        Timber.d(StringLookup.get(20000))
        stopMonitoring()
        chatComponent.detachConsultantMessagesListener(this)
        screenSharingComponent.detachScreenSharingExternalListener(this)
        activityStream.dispose()
        interactionStateSubscription.dispose()
    }

    override fun detachUserInactivityListener(chatInactivityListener: UserInactivityListener) {
        Timber.d(StringLookup.get(20003))
        chatInactivityListeners.remove(chatInactivityListener)
    }

    // Each tap restarts the idle clock. For an inactive user with an initialized interaction,
    // Active is sent and a new check loop is pushed. Otherwise the tap is kept for
    // checkOfflineActivity.
    override fun notifyUserTap() {
        Timber.d(StringLookup.get(20004) + interactionObject.isInitialized() + StringLookup.get(20005) + isUserInactive)

        inactivityWarningDisplayed =false

        updateLastActivityTime()

        if (isUserInactive) {
            if (interactionObject.isInitialized()) {
                sendUserActivityChangedRequest(true)
                isUserInactive = false
                scheduleInactivityCheck()
            } else userTappedOffline = true
        }
    }

    /**
     * Lifecycle app state component
     */
    override fun onAppBackgrounded() {
        Timber.d(StringLookup.get(20006))
    }

    override fun onAppFinished() {
        Timber.d(StringLookup.get(20007))
    }

    override fun onAppForegrounded() {
        Timber.d(StringLookup.get(20008))
    }

    override fun onAppStarted() {
        Timber.d(StringLookup.get(20009))
        // Tries to start, which succeeds only if the conditions in startActivityMonitorIfNeeded
        // hold.
        startActivityMonitorIfNeeded()
    }
    //Screen sharing
    override fun onClientScreenSharingError(e: Exception) {
        Timber.w(StringLookup.get(20011) + e)
        // A sharing error ends the pause just as a normal stop does.
        resumeMonitoring()
    }

    override fun onClientScreenSharingStarted() {
        Timber.d(StringLookup.get(20012))
        // Monitoring keeps running while paused, but each check resets the clock.
        pauseMonitoring()
    }

    override fun onClientScreenSharingStopped(source: ScreenSharingStopSourceEnum) {
        Timber.d(StringLookup.get(20014))
        resumeMonitoring()
    }

    /**
     * Chat
     */
    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        Timber.d(StringLookup.get(20016))
        // Because the message came from the consultant, the last-message condition can now pass.
        startActivityMonitorIfNeeded()
    }

    override fun onUserChatMessageDeliveredToAgent(messageText: String) {
        Timber.d(StringLookup.get(20018))
    }

    override fun onUserMessageAddedToQueue(message: ChatMessage) {
        Timber.d(StringLookup.get(20020))
        // Once the user has sent a message, idle time is not counted until the consultant replies.
        stopMonitoring()
    }
    //----END OF INTERFACE METHODS------------------------------------------------------------------------------------------

}

/**
 * Holds the simple class name of ChatInactivityMonitor as a top-level constant, exposed to Java as
 * a static field.
 */
@JvmField
val TAG: String = ChatInactivityMonitor::class.java.simpleName
