/*
 * Runs ChatInactivityMonitor over a chat-type interaction, with a 10 s warning limit and a 20 s
 * disconnect limit. A single TestScheduler is both the computation scheduler and the clock behind
 * the time fake, so timers and timestamps share virtual time. setUp emits OnCall and runs the
 * actions due at time zero, so counting starts at zero. The listener records the virtual second of
 * each warning and end.
 */
package com.zennotor.vcc.android.components.inactivity

import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.schedulers.TestScheduler
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The chat inactivity timer during a chat call: a warning after 10 s of silence, the end after 20 s, both counted from the last tap. */
@RunWith(RobolectricTestRunner::class)
class ChatInactivityMonitorTest {
    private val scheduler = TestScheduler()
    private val states = BehaviorSubject.create<InteractionObjectState>()
    private val heard = mutableListOf<String>()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val interaction = fake<IInteractionObject> { name, _ ->
            when (name) { "isInitialized" -> true; "getInteractionType" -> InteractionType.Chat; else -> null }
        }
        val config = fake<IClientApplicationConfigurationProvider> { name, _ ->
            when (name) { "getInactivityWarningInSeconds" -> 10; "getInactivityDisconnectInSeconds" -> 20; else -> null }
        }
        val chat = fake<ChatComponent> { name, _ -> if (name == "isLastMessageConsultant") true else null }
        // Reads the scheduler's own clock, so the monitor's idea of elapsed time moves only with
        // advanceTimeBy.
        val time = fake<ITimeProvider> { name, _ -> if (name == "getMsSinceZeroHour") scheduler.now(TimeUnit.MILLISECONDS) else null }
        val session = fake<SessionProvider> { name, _ -> if (name == "getSessionMode") SessionProvider.SessionMode.NonCc else null }
        val monitor = ChatInactivityMonitor(interaction, config, chat, fake<IClientOperationService>(), states, time, session,
            fake<LifecycleAppStateComponent>(), fake<IChatService>(), fake<ScreenSharingComponent>())
        monitor.attachUserInactivityListener(object : UserInactivityListener {
            override fun onUserInactivityWarning() { heard.add("warning at ${scheduler.now(TimeUnit.SECONDS)}") }
            override fun onUserInactivityTimeElapsed() { heard.add("end at ${scheduler.now(TimeUnit.SECONDS)}") }
        })
        // Stored only after the listener is attached, so both tests see every report.
        this.monitor = monitor
        // The BehaviorSubject hands OnCall to the monitor. triggerActions then runs whatever
        // became due at time zero, without moving the clock forward.
        states.onNext(InteractionObjectState.OnCall)
        scheduler.triggerActions()
    }

    private lateinit var monitor: ChatInactivityMonitor

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun silenceGivesAWarningThenTheEnd() {
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)
        // The reports come at 12 and 22 s, 2 s after each configured limit, and the 10 s gap
        // between them matches the gap between the two limits.
        assertEquals(listOf("warning at 12", "end at 22"), heard)
    }

    @Test
    fun aTapRestartsTheCount() {
        // Eight seconds is before the first warning, which would come at 12 s.
        scheduler.advanceTimeBy(8, TimeUnit.SECONDS)
        monitor.notifyUserTap()
        scheduler.advanceTimeBy(52, TimeUnit.SECONDS)
        // Both times shift by the 8 s the tap came at: 8 + 12 = 20 and 8 + 22 = 30. No report
        // comes from the count that the tap cut off.
        assertEquals(listOf("warning at 20", "end at 30"), heard)
    }
}
