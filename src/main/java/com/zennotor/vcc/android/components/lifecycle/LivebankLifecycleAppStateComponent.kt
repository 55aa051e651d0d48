/*
 * Turns per-activity lifecycle calls into app-wide events by keeping two counters. One counts
 * activities created but not destroyed, and the other counts activities foregrounded but not
 * backgrounded. Listeners are notified only when a counter crosses its boundary, so each created
 * call must be paired with a destroyed call, and each foregrounded call with a backgrounded call,
 * for the events to line up. Listeners are held in a list and called in attach order.
 */
package com.zennotor.vcc.android.components.lifecycle

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import strings.StringLookup
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

@Singleton public class LivebankLifecycleAppStateComponent @Inject constructor() : LifecycleAppStateComponent {

    /**
     * attach keeps this list free of duplicates; clear drops every listener but leaves both
     * counters unchanged.
     */
    private val lifecycleAppStateListeners = ArrayList<LifecycleAppStateListener>()

    @Volatile
    public var activitiesCounter = AtomicInteger()

    private val visibleActivitiesCounter = AtomicInteger()

    public override fun attachLifecycleAppStateListener(listener: LifecycleAppStateListener) {
        if (!this.lifecycleAppStateListeners.contains(listener)) {
            Timber.d(StringLookup.get(24280) + listener + StringLookup.get(24281) + this.lifecycleAppStateListeners)
            this.lifecycleAppStateListeners.add(listener)
        }
    }

    public override fun clear() {
        this.lifecycleAppStateListeners.clear()
    }

    /**
     * Removing a listener that was never attached changes nothing apart from the log line.
     */
    public override fun detachLifecycleAppStateListener(listener: LifecycleAppStateListener) {
        this.lifecycleAppStateListeners.remove(listener)
        Timber.d(StringLookup.get(24283) + listener + StringLookup.get(24284) + this.lifecycleAppStateListeners)
    }

    /**
     * Treated as app backgrounding only when no foregrounded activity remains.
     */
    public override fun onActivityBackgrounded() {
        Timber.d(StringLookup.get(24285))
        // Example: two foregrounded activities make the counter 2. Backgrounding one leaves 1 and
        // reports nothing, and backgrounding the second reaches 0 and reports onAppBackgrounded.
        // An unmatched extra call takes the counter to -1 and reports nothing.
        if (this.visibleActivitiesCounter.decrementAndGet() == 0) {
            Timber.d(StringLookup.get(24286))
            for (lifecycleAppStateListener in this.lifecycleAppStateListeners) {
                lifecycleAppStateListener.onAppBackgrounded()
            }
        }
    }

    public override fun onActivityCreated() {
        Timber.d(StringLookup.get(24287) + this.activitiesCounter.get())
        // Only the step from 0 to 1 reports onAppStarted; creating a second activity while one is
        // alive stays silent.
        if (this.activitiesCounter.incrementAndGet() == 1) {
            Timber.d(StringLookup.get(24288))
            for (lifecycleAppStateListener in this.lifecycleAppStateListeners) {
                lifecycleAppStateListener.onAppStarted()
            }
        }
    }

    public override fun onActivityDestroyed() {
        Timber.d(StringLookup.get(24289) + this.activitiesCounter.get())
        // Uses < 1 rather than == 0, so every destroy that leaves the count at zero or below
        // reports onAppFinished, including unmatched extra destroys.
        if (this.activitiesCounter.decrementAndGet() < 1) {
            Timber.d(StringLookup.get(24290))
            for (lifecycleAppStateListener in this.lifecycleAppStateListeners) {
                lifecycleAppStateListener.onAppFinished()
            }
        }
    }

    public override fun onActivityForegrounded() {
        Timber.d(StringLookup.get(24291))
        // Foreground is reported only when the first foregrounded activity appears.
        if (this.visibleActivitiesCounter.incrementAndGet() == 1) {
            Timber.d(StringLookup.get(24292))
            for (lifecycleAppStateListener in this.lifecycleAppStateListeners) {
                lifecycleAppStateListener.onAppForegrounded()
            }
        }
    }
}
