/*
 * Receives exit-related user events, such as back presses and session expiry, to be turned into
 * exit actions.
 */
package com.zennotor.vcc.android.components.navigation.exitActions

/**
 * Library internal interface
 */
interface ExitActionsNavigator {
    fun sessionExpired()
    fun terminateLivebank()
    fun exitSummaryPressed()
    fun exitButtonPressed()
    fun exitErrorScreenPressed()
    fun screenSharingMinimize()
    fun backButtonPressed()
    fun disconnectPressed()
}
