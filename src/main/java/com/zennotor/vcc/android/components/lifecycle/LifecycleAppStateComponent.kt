/*
 * Contract for tracking activity creation and visibility and reporting app-wide start, foreground,
 * background and finish events to attached listeners.
 */
package com.zennotor.vcc.android.components.lifecycle

import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener

public interface LifecycleAppStateComponent {

    public abstract fun attachLifecycleAppStateListener(callback: LifecycleAppStateListener)

    public abstract fun clear()

    public abstract fun detachLifecycleAppStateListener(callback: LifecycleAppStateListener)

    public abstract fun onActivityBackgrounded()

    public abstract fun onActivityCreated()

    public abstract fun onActivityDestroyed()

    public abstract fun onActivityForegrounded()

}
