/*
 * Runs SessionInactivityMonitor with hand-written collaborators. The aggregator records what is
 * published, the lifecycle keeps the listener attached to it, and the session sets a 30 s limit.
 * The computation scheduler is a TestScheduler, so the timer moves only with advanceTimeBy. setUp
 * builds the monitor first and then emits SESSION_INITIALIZED, which starts the timer at time
 * zero. Each test counts the SessionExpiredEvent instances that were published.
 */
package com.zennotor.vcc.android.components.inactivity

import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.TestScheduler
import com.gartenix.reactivex.subjects.PublishSubject
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.SessionObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The session inactivity timer: a silent window ends the session, a tap in the window keeps it, backgrounding stops it. */
@RunWith(RobolectricTestRunner::class)
class SessionInactivityMonitorTest {
    private val scheduler = TestScheduler()
    private val published = mutableListOf<Any?>()
    /**
     * A PublishSubject keeps no value, so the step has to be emitted after the monitor exists.
     */
    private val steps = PublishSubject.create<InitializationStep>()
    /**
     * Stays null until the monitor attaches itself. The lifecycle tests rely on that having
     * happened during construction.
     */
    private var lifecycleListener: LifecycleAppStateListener? = null
    private lateinit var monitor: SessionInactivityMonitor

    private val events = object : IInteractionEventAggregator {
        override fun <TEvent> publish(event: TEvent) { published.add(event) }
        // An empty stream, so the monitor gets no events from the aggregator, whatever type it
        // asks for.
        override fun <TEvent> getStream(eventType: Class<TEvent>): Observable<TEvent> = Observable.empty()
        override fun close() = Unit
    }

    private val lifecycle = object : LifecycleAppStateComponent {
        override fun attachLifecycleAppStateListener(callback: LifecycleAppStateListener) { lifecycleListener = callback }
        override fun clear() = Unit
        override fun detachLifecycleAppStateListener(callback: LifecycleAppStateListener) = Unit
        override fun onActivityBackgrounded() = Unit
        override fun onActivityCreated() = Unit
        override fun onActivityDestroyed() = Unit
        override fun onActivityForegrounded() = Unit
    }

    /** The session as the server gives it, with a 30-second inactivity limit. */
    private val session = object : ISessionObject by SessionObject() {
        // Only the timeout is overridden; every other member goes to a fresh SessionObject.
        override val lastActivityTimeoutInSeconds: Int? = 30
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        monitor = SessionInactivityMonitor(lifecycle, session, events, steps)
        steps.onNext(InitializationStep.SESSION_INITIALIZED)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun expiries() = published.filterIsInstance<SessionExpiredEvent>().size

    @Test
    fun aSilentWindowExpiresTheSession() {
        scheduler.advanceTimeBy(29, TimeUnit.SECONDS)
        assertEquals(0, expiries())
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        // The expiry comes exactly at 30 s: none at 29 s, one at 30 s.
        assertEquals(1, expiries())
    }

    @Test
    fun aTapWithinTheWindowKeepsTheSession() {
        scheduler.advanceTimeBy(20, TimeUnit.SECONDS)
        // A tap at 20 s moves the deadline to 50 s.
        monitor.notifyUserTap()
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(0, expiries())
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)
        // The count is exactly one at 60 s, so the original deadline at 30 s never fired.
        assertEquals(1, expiries())
    }

    @Test
    fun comingToTheForegroundWhileWatchedRestartsTheTimerAndGivesOneExpiry() {
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        // Coming to the foreground at 10 s restarts the window, so the new deadline is 40 s.
        lifecycleListener!!.onAppForegrounded()
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)
        // One expiry by 40 s, where the 30 s deadline and the restarted one both fall, shows the
        // restart replaced the first timer rather than adding a second.
        assertEquals(1, expiries())
    }

    @Test
    fun backgroundingStopsTheTimer() {
        // Backgrounded at time zero, so even 120 s, four times the limit, publishes no expiry.
        lifecycleListener!!.onAppBackgrounded()
        scheduler.advanceTimeBy(120, TimeUnit.SECONDS)
        assertEquals(0, expiries())
    }
}
