/*
 * Carries out the concrete exits, such as disconnecting and closing, minimizing, or reopening an
 * earlier screen, that the exit navigator chooses between.
 */
package com.zennotor.vcc.android.components.navigation.exitActions

interface ExitActionsProvider {
    fun terminateLivebank()
    fun screenSharingMinimize()
    fun disconnectAndClose()
    fun exitCC()
    fun exitSessionExpired()
    fun exitSummary()
    fun exitError()
    fun exitNWC()
    fun askForDisconnect()
    fun openPreviousScreen()
    fun openInteractionView()
    fun exitInitialization()
    fun minimizeLivebank()
    fun closeTabSwitch()
}
