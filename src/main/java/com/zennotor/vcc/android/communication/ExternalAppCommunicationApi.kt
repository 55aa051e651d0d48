package com.zennotor.vcc.android.communication

/**
 * This interface enables interaction with Android application.
 * It allows you to send and receive broadcast events between Client Side Screen Sharing and host application.
 *
 * ** Available payload types are:**
 * * Unit
 * * Integer
 * * String
 * * Boolean
 */
interface ExternalAppCommunicationApi {

    /**
     * Sends the active flag as a Boolean extra.
     */
    fun broadcastUserActivity(active: Boolean)

    fun broadcastDeeplinkClicked(link: String)

    fun broadcastSessionExtend()

    fun broadcastLivebankClosedSuccessfully()

    fun broadcastLivebankClosedWithError()

    fun broadcastLivebankHidden()

    fun broadcastInteractionStarted()

    fun broadcastInteractionStopped()

    fun broadcastLivebankTerminatedDueUserInactivity()

    fun broadcastSssStarted()

    fun broadcastSssStopped()

    fun broadcastSssRelaunch()

    fun broadcastLivebankSessionClosed()

    /**
     * The listener is held until stopIncomingBroadcastsMonitoring clears it.
     */
    fun startIncomingBroadcastsMonitoring(listener: ExternalAppCommunicationApiListener)

    /**
     * Clears the listener and unregisters every receiver registered for monitoring.
     */
    fun stopIncomingBroadcastsMonitoring()
}
