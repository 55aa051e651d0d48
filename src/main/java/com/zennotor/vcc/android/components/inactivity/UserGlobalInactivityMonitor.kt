package com.zennotor.vcc.android.components.inactivity

/**
 * General user inactivity monitor to use in outer components of VCC application
 * (for example in lifecycle screens). The purpose of this listener is to part the chat disconnection
 * while user have something on the screen.
 *
 * [UserInactivityMonitor] is responsible only for inner components of the chat
 */
interface UserGlobalInactivityMonitor {
    /**
     * Notifies the [UserGlobalInactivityMonitor] about the user manual activity across the VCC application.
     */
    fun notifyUserTap()
}
