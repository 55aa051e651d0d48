package com.zennotor.vcc.android.components.inactivity

/**
 * Callback listener of [UserInactivityMonitor]. This listener should be used by inner components
 * of the chat to listen if the chat session should be closed due to user inactivity.
 */
interface UserInactivityListener {
    /**
     * Called when user has been inactive long enough to be warned.
     */
    fun onUserInactivityWarning() {
    }

    /**
     * Called when user has been inactive for the whole allowed time.
     */
    fun onUserInactivityTimeElapsed() {
    }
}
