/*
 * Reports to the external app, once per five-second window while the app is in the foreground,
 * whether the user tapped in that window. Taps from notifyUserTap feed a subject. Foregrounding
 * subscribes a time-buffered stream to it, and backgrounding disposes that subscription. The
 * constructor registers this instance with the lifecycle component, so these callbacks drive
 * monitoring.
 */
package com.zennotor.vcc.android.components.inactivity

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.exceptions.LivebankApplicationException
import strings.StringLookup
import java.util.concurrent.TimeUnit

/**
 * Window length in milliseconds; each window produces exactly one active or inactive broadcast.
 */
private const val TAPS_BUFFER_TIME = 5000L

/**
 * Global inactivity monitor for outer application components.
 * Starts and stops inactivity timer during the livecycle of application components, regardless of the current active vcc (chat, meeting, --).
 * Also notifies the client about user activity/inactivity.
 */
@Singleton
class UserGlobalInactivityBroadcaster

@Inject
constructor(
    private val externalAppCommunicationApi: ExternalAppCommunicationApi,
    lifecycleAppStateComponent: LifecycleAppStateComponent,
) : LifecycleAppStateListener, UserGlobalInactivityMonitor {
    // A PublishSubject does not replay, so taps made while no buffered subscription exists are
    // dropped.
    private val tapSubject: PublishSubject<Boolean> = PublishSubject.create()
    // Assigned only in startInactivityMonitoring, so a background callback must follow a
    // foreground one before dispose can read it.
    private lateinit var tapDisposable: Disposable

    init {
        lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
    }

    override fun notifyUserTap() {
        tapSubject.onNext(true)
    }

    override fun onAppStarted() {
        // in this case we should do nothing
    }

    override fun onAppBackgrounded() {
        stopInactivityMonitoring()
    }

    override fun onAppForegrounded() {
        startInactivityMonitoring()
    }

    override fun onAppFinished() {
        // in this case we should do nothing
    }

    private fun onUserActive() {
        externalAppCommunicationApi.broadcastUserActivity(true)
    }

    private fun onUserInactive() {
        externalAppCommunicationApi.broadcastUserActivity(false)
    }

    private fun startInactivityMonitoring() {
        Timber.d(StringLookup.lookup(34961))

        // Every 5000 ms the buffer emits the taps it collected. Two taps give [true, true] and
        // broadcast active, while a quiet window gives an empty list and broadcasts inactive. A
        // stream error is logged and rethrown as LivebankApplicationException.
        tapDisposable =
            tapSubject
                .buffer(TAPS_BUFFER_TIME, TimeUnit.MILLISECONDS)
                .subscribeWithDefaults(
                    onError = {
                        Timber.e(StringLookup.lookup(6123) + it)
                        throw LivebankApplicationException()
                    },
                    onComplete = { Timber.w(StringLookup.lookup(6027)) },
                ) { events ->
                    if (events.filter { it }.isNotEmpty()) {
                        // there is activity
                        onUserActive()
                    } else {
                        // there is no activity
                        onUserInactive()
                    }
                }
    }

    private fun stopInactivityMonitoring() {
        Timber.d(StringLookup.lookup(34963))

        tapDisposable.dispose()
    }
}
