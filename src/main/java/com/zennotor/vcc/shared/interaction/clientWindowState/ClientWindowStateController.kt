package com.zennotor.vcc.shared.interaction.clientWindowState

import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener

/**
 * Lifecycle listener that exposes the current running and visibility states and lets callers push
 * window maximize or minimize changes.
 */
interface ClientWindowStateController : LifecycleAppStateListener {
    fun sendExternalAppWindowStateMaximized()
    fun sendExternalAppWindowStateMinimized()
    val appVisibilityState: LivebankAppVisibilityState
    val appRunningState: LivebankAppRunningState
}
