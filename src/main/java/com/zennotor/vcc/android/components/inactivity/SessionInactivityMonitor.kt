/*
 * Expires the session after a period with no user taps. Taps go into a subject, which is cut into
 * fixed windows as long as the session's timeout; a window with no taps publishes a
 * session-expired event. Monitoring starts when the session finishes initializing or the app comes
 * to the foreground. It stops on the uninitialized or cancelled steps, or when the app goes to the
 * background.
 */
package com.zennotor.vcc.android.components.inactivity

import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.exceptions.LivebankApplicationException
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import strings2.StringDecoder
import com.gartenix.reactivex.Observable
import java.util.concurrent.TimeUnit
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton

@Singleton
class SessionInactivityMonitor @Inject constructor(lifecycleAppStateComponent: LifecycleAppStateComponent, private val sessionObject: ISessionObject, private val interactionEventAggregator: IInteractionEventAggregator, initializationStepStream: Observable<InitializationStateProvider.InitializationStep>) : UserGlobalInactivityMonitor, LifecycleAppStateListener {

    /**
     * A publish subject passes on only taps made while a subscription exists, so taps made while
     * monitoring is stopped are dropped.
     */
    private val activitySubject: PublishSubject<Boolean> = PublishSubject.create()
    private var activityDisposable: Disposable? = null
    override fun onAppForegrounded() {
        startInactivityMonitoring()
    }

    override fun onAppBackgrounded() {
        stopInactivityMonitoring()
    }

    override fun onAppStarted() = Unit

    override fun onAppFinished() = Unit

    /**
     * Initialization steps other than the three named below leave monitoring as it is.
     */
    init {
        initializationStepStream.subscribeWithDefaults {
            when (it) {
                InitializationStateProvider.InitializationStep.SESSION_INITIALIZED -> startInactivityMonitoring()
                InitializationStateProvider.InitializationStep.UNINITIALIZED,
                InitializationStateProvider.InitializationStep.CANCELLED -> stopInactivityMonitoring()
                else -> Unit
            }
        }

        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
    }

    private fun onUserActive() {
        // Activity within the timeout needs no action.
    }

    private fun onUserInactive() {
        Timber.d(StringDecoder.decode(55927))
        interactionEventAggregator.publish(SessionExpiredEvent(ServerExceptionsTextKeys.SessionExpiredError.id))
    }

    private fun startInactivityMonitoring() {
        Timber.d(StringDecoder.decode(55929) + sessionObject.lastActivityTimeoutInSeconds)
        // Disposing first keeps the initialization step and the foreground callback from running
        // two timers at once.
        activityDisposable?.dispose()
        val lastActivityTimeoutInSeconds = sessionObject.lastActivityTimeoutInSeconds
        // With no timeout there is no monitoring, and any previous subscription stays disposed.
        if (lastActivityTimeoutInSeconds != null) {
            // Windows run on a fixed clock and taps do not restart them. With 300 seconds, a last
            // tap at second 10 leaves the window ending at 300 non-empty. The empty window ending
            // at 600 then expires the session, about 590 seconds after that tap.
            val observable = activitySubject.buffer(lastActivityTimeoutInSeconds.toLong(), TimeUnit.SECONDS)

            activityDisposable = observable.subscribeWithDefaults(
                    { throwable ->
                        Timber.e(StringDecoder.decode(21703) + throwable)
                        throw LivebankApplicationException()
                    },
                    {
                        Timber.w(StringDecoder.decode(21677))
                    },
                    { activityFlags ->
                        Timber.w(StringDecoder.decode(21533))
                        // The subject only ever emits true, so any non-empty window counts as
                        // activity.
                        if (activityFlags.filter { it }.isNotEmpty()) {
                            onUserActive()
                        } else {
                            onUserInactive()
                        }
                    }
            )
        }
    }

    private fun stopInactivityMonitoring() {
        Timber.d(StringDecoder.decode(55931))
        // The reference is kept after disposal, and a later start disposes it again without harm.
        if (activityDisposable != null) {
            activityDisposable!!.dispose()
        }
    }

    override fun notifyUserTap() {
        activitySubject.onNext(true)
    }
}
