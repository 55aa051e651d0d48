/*
 * Drives UserGlobalInactivityBroadcaster on virtual time, so its five-second windows pass only
 * when the test advances the TestScheduler. The communication handler appends each
 * broadcastUserActivity argument to broadcasts. The test checks that list after two windows in
 * foreground, then again after ten seconds in background.
 */
package com.zennotor.vcc.android.components.inactivity

import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.TestScheduler
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.testing.Fakes.fake
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every 5 s window in foreground broadcasts whether the user tapped; nothing is sent in background. */
class UserGlobalInactivityBroadcasterTest {
    private val scheduler = TestScheduler()
    private val broadcasts = mutableListOf<Boolean>()

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun eachWindowReportsActivityOrInactivityUntilBackgrounded() {
        // The handler is installed before the broadcaster is built and foregrounded, so any timer
        // it starts on the computation scheduler runs on this scheduler. reset() removes the
        // handler after each test.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val broadcaster = UserGlobalInactivityBroadcaster(
            fake<ExternalAppCommunicationApi> { name, args -> if (name == "broadcastUserActivity") broadcasts += args[0] as Boolean; null },
            fake<LifecycleAppStateComponent>()
        )
        broadcaster.onAppForegrounded()

        broadcaster.notifyUserTap()
        // The first window holds the tap and adds true. The second window has no tap and adds
        // false, which gives [true, false].
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals(listOf(true, false), broadcasts)

        broadcaster.onAppBackgrounded()
        broadcaster.notifyUserTap()
        // Ten background seconds span two windows, and there was a tap just before them, yet the
        // list must stay [true, false].
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(listOf(true, false), broadcasts)
    }
}
