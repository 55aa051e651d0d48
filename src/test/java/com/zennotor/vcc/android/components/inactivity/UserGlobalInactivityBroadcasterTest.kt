package com.zennotor.vcc.android.components.inactivity

import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.TestScheduler
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every 5 s window in foreground broadcasts whether the user tapped; nothing is sent in background. */
class UserGlobalInactivityBroadcasterTest {
    private val scheduler = TestScheduler()
    private val broadcasts = mutableListOf<Boolean>()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun eachWindowReportsActivityOrInactivityUntilBackgrounded() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val broadcaster = UserGlobalInactivityBroadcaster(
            proxy<ExternalAppCommunicationApi> { name, args -> if (name == "broadcastUserActivity") broadcasts += args!![0] as Boolean; null },
            proxy<LifecycleAppStateComponent> { _, _ -> null }
        )
        broadcaster.onAppForegrounded()

        broadcaster.notifyUserTap()
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals(listOf(true, false), broadcasts)

        broadcaster.onAppBackgrounded()
        broadcaster.notifyUserTap()
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(listOf(true, false), broadcasts)
    }
}
