package com.zennotor.vcc.android.components.inactivity

/**
 * General user inactivity monitor interface. The purpose of this component is to part the chat disconnection
 * while user is inactive for too long.
 *
 * [UserInactivityMonitor] is responsible only for inner components of the chat.
 * To listen to user cross-application activity, [UserGlobalInactivityMonitor] should be used
 */
interface UserInactivityMonitor {
    /**
     * Notifies the [UserInactivityMonitor] about the user manual activity.
     */
    fun notifyUserTap()

    /**
     * Attaches a [UserInactivityListener] to listen for inactivity callback
     * during the whole application livecycle.
     */
    fun attachUserInactivityListener(userInactivityListener: UserInactivityListener)

    /**
     * Detaches a [UserInactivityListener] previously attached.
     */
    fun detachUserInactivityListener(userInactivityListener: UserInactivityListener)

    /**
     * Stops the inactivity monitoring and all inactivity listeners.
     */
    fun clear()
}
