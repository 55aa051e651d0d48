/*
 * Checks that the ids 0 and -1 count as invalid, alone and as the first of several values. It then
 * runs performRepeatedly against a TestScheduler so that time moves only when the test advances
 * it. tearDown resets both plugin registries so the scheduler hooks do not leak into other tests.
 */
package com.zennotor.util.extensions

import com.gartenix.reactivex.android.plugins.RxAndroidPlugins
import com.gartenix.reactivex.plugins.RxJavaPlugins
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.concurrent.TimeUnit

/** The validity check on numeric ids, and the repeated main-thread block. */
class UtilsExtensionsTest {
    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun longZeroAndMinusOneAreInvalid() {
        assertFalse(0L.isNotNullOrInvalid)
        assertFalse((-1L).isNotNullOrInvalid)
        // The Elvis operator turns a null result into false. The check therefore passes on null or
        // false, and fails only if the block's true comes back.
        assertFalse(checkNotNullOrInvalid(0L, 5L, 6L, "a", "b") { _, _, _, _, _ -> true } ?: false)
    }

    @Test
    fun aRepeatedBlockStopsRunningOnceItsSubscriptionIsDisposed() {
        val scheduler = TestScheduler()
        // The computation scheduler now follows the test clock, and main-thread work runs at once
        // on the test thread.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        var runs = 0
        val block: () -> Unit = { runs++ }

        val repetition = block.performRepeatedly(100)
        scheduler.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        repetition.dispose()
        scheduler.advanceTimeBy(300, TimeUnit.MILLISECONDS)

        // With a 100 ms period, advancing 300 ms gives ticks at 100, 200 and 300 ms, so 3 runs.
        // The 300 ms advanced after dispose add none.
        assertEquals(3, runs)
    }
}
