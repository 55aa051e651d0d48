/*
 * Translates each ExternalAppCommunicationApi event into a broadcast sent through the injected
 * AndroidBroadcastManager. Most events send an action with no payload. User activity carries one
 * Boolean extra and a deeplink carries one String extra. The two closing events first send a
 * legacy Int-coded broadcast and then their newer action. Starting monitoring stores the listener
 * and calls registerReceivers. Stopping clears the listener, hands every held receiver to the
 * manager for unregistration and empties the list. All action names, extra keys and log texts come
 * from StringLookup by number.
 */
package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber

import strings.StringLookup

/**
 * Declared open, so subclasses can override its behaviour.
 */
internal open class LivebankDefaultExternalAppCommunicationApi @Inject constructor(private val broadcastManager: AndroidBroadcastManager) :
    ExternalAppCommunicationApi {

    /**
     * Set by startIncomingBroadcastsMonitoring and reset to null by
     * stopIncomingBroadcastsMonitoring.
     */
    private var listener: ExternalAppCommunicationApiListener? = null

    private val TAG = StringLookup.get(5069)

    /**
     * Receivers owned by this object until unregisterReceivers releases and clears them.
     */
    private val registeredReceiversList: MutableList<BroadcastReceiver> = mutableListOf()

    /**
     * Legacy success signal: Int value 1 under its key; the error variant below sends 0 under its
     * own action and key.
     */
    private fun broadcastLivebankClosedSuccessfullyLegacy() {
        Timber.d("$TAG${StringLookup.get(5070)}")

        broadcastManager.sendBroadcast(
            action = StringLookup.get(5071),
            key = StringLookup.get(5072),
            value = 1
        )
    }

    private fun broadcastLivebankClosedWithErrorLegacy() {
        Timber.d("$TAG${StringLookup.get(5073)}")

        broadcastManager.sendBroadcast(
            action = StringLookup.get(5074),
            key = StringLookup.get(5075),
            value = 0
        )
    }

    private fun registerReceivers() {
        Timber.d("$TAG${StringLookup.get(5076)}")

        // A non-empty list means receivers are already held, so the method returns without doing
        // anything further.
        if (!registeredReceiversList.isEmpty()) {
            return
        }
    }

    private fun unregisterReceivers() {
        Timber.d("$TAG${StringLookup.get(5077)}")
        // The manager iterates this same list object, so it is cleared only after that call
        // returns. Clearing it makes a second stop pass an empty list.
        broadcastManager.unregisterReceivers(registeredReceiversList)
        registeredReceiversList.clear()
    }

    override fun broadcastDeeplinkClicked(link: String) {

        Timber.d("${StringLookup.get(5079)}$link")
        broadcastManager.sendBroadcast(
            action = StringLookup.get(5080),
            key = StringLookup.get(5081),
            value = link
        )
    }

    override fun broadcastInteractionStarted() {
        Timber.d(StringLookup.get(5082))
        broadcastManager.sendBroadcast(StringLookup.get(5083))
    }

    override fun broadcastInteractionStopped() {
        Timber.d(StringLookup.get(5084))
        broadcastManager.sendBroadcast(StringLookup.get(5085))
    }

    /**
     * Sends the legacy broadcast first and then the action-only one, so receivers of either format
     * are notified.
     */
    override fun broadcastLivebankClosedSuccessfully() {
        Timber.d("$TAG${StringLookup.get(5086)}")

        broadcastLivebankClosedSuccessfullyLegacy()

        broadcastManager.sendBroadcast(StringLookup.get(5087))
    }

    /**
     * Same order as the success case: the legacy Int 0 broadcast first, then the action-only error
     * broadcast.
     */
    override fun broadcastLivebankClosedWithError() {
        Timber.d("$TAG${StringLookup.get(5088)}")

        broadcastLivebankClosedWithErrorLegacy()

        broadcastManager.sendBroadcast(StringLookup.get(5089))
    }

    override fun broadcastLivebankHidden() {
        Timber.d("$TAG${StringLookup.get(5090)}")
        broadcastManager.sendBroadcast(StringLookup.get(5091))
    }

    override fun broadcastLivebankSessionClosed() {
        Timber.d(StringLookup.get(5092))
        broadcastManager.sendBroadcast(StringLookup.get(5093))
    }

    override fun broadcastLivebankTerminatedDueUserInactivity() {
        Timber.d("$TAG${StringLookup.get(5094)}")
        broadcastManager.sendBroadcast(StringLookup.get(5095))
    }

    override fun broadcastSessionExtend() {
        Timber.d("$TAG${StringLookup.get(5096)}")
        broadcastManager.sendBroadcast(StringLookup.get(5097))
    }

    override fun broadcastSssRelaunch() {
        Timber.d(StringLookup.get(5098))
        broadcastManager.sendBroadcast(StringLookup.get(5099))
    }

    override fun broadcastSssStarted() {
        Timber.d(StringLookup.get(5100))
        broadcastManager.sendBroadcast(StringLookup.get(5101))
    }

    override fun broadcastSssStopped() {
        Timber.d(StringLookup.get(5102))
        broadcastManager.sendBroadcast(StringLookup.get(5103))
    }

    /**
     * Boolean extra, for example active = false is sent as the Boolean false under the activity
     * key.
     */
    override fun broadcastUserActivity(active: Boolean) {
        Timber.d("$TAG${StringLookup.get(5104)}$active")
        broadcastManager.sendBroadcast(
            action = StringLookup.get(5105),
            key = StringLookup.get(5106),
            value = active
        )
    }

    override fun startIncomingBroadcastsMonitoring(listener: ExternalAppCommunicationApiListener) {
        Timber.d("$TAG${StringLookup.get(5108)}$listener")
        // The listener is stored before receivers are set up, so it is in place before
        // registration runs.
        this.listener = listener
        registerReceivers()
    }

    override fun stopIncomingBroadcastsMonitoring() {
        Timber.d("$TAG${StringLookup.get(5109)}")
        // Cleared before unregistering, so nothing is left holding a listener once stop has begun.
        this.listener = null
        unregisterReceivers()
    }
}
