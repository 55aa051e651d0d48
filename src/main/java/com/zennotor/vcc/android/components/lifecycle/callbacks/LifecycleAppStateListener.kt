/*
 * Receives notifications as the app moves through its lifecycle states.
 */
package com.zennotor.vcc.android.components.lifecycle.callbacks

interface LifecycleAppStateListener {
    fun onAppStarted()
    fun onAppForegrounded()
    fun onAppBackgrounded()
    fun onAppFinished()
}
