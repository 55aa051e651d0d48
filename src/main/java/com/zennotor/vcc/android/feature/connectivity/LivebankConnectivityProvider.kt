/*
 * Implements that contract with two broadcast receivers, one for availability and one for
 * connection-type changes, both filtered on the same decoded intent action. Registration builds
 * fresh receivers and holds them in nullable fields. The listener methods forward to whichever
 * receivers are current, so listeners must be added after registration and added again after any
 * re-registration. Unregistering clears both fields.
 */
package com.zennotor.vcc.android.feature.connectivity

import android.content.Context
import android.content.IntentFilter

import com.zennotor.util.android.AndroidVersionChecker
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener


import com.gartenix.timber.log.Timber

import strings2.StringDecoder

// Registration flag: receiver is not exported to other apps
private const val FLAG_NOT_EXPORTED = 4

class LivebankConnectivityProvider: ConnectivityProvider {

    private var availabilityBroadcaster: ConnectivityAvailabilityBroadcastReceiver? = null
    private var connectionTypeBroadcaster: ConnectivityTypeChangedBroadcastReceiver? = null

    override fun registerConnectivityReceivers(context: Context) {
        // Calling register twice would otherwise leave the earlier receivers registered, with no
        // reference left to unregister them.
        if (availabilityBroadcaster != null || connectionTypeBroadcaster != null) {
            unregisterConnectivityReceivers(context)
        }
        availabilityBroadcaster = ConnectivityAvailabilityBroadcastReceiver()
        connectionTypeBroadcaster = ConnectivityTypeChangedBroadcastReceiver()

        val connectivityAction = StringDecoder.decode(64439)
        // From Android U onward, the overload taking flags is used so the receivers are registered
        // as not exported; older versions use the two-argument overload.
        if (AndroidVersionChecker.isAndroidUOrAbove) {
            context.registerReceiver(availabilityBroadcaster, IntentFilter(connectivityAction), FLAG_NOT_EXPORTED)
            context.registerReceiver(connectionTypeBroadcaster, IntentFilter(connectivityAction), FLAG_NOT_EXPORTED)
        } else {
            context.registerReceiver(availabilityBroadcaster, IntentFilter(connectivityAction))
            context.registerReceiver(connectionTypeBroadcaster, IntentFilter(connectivityAction))
        }
    }

    override fun unregisterConnectivityReceivers(context: Context) {
        // Each receiver is unregistered in its own try block, so a failure on the first does not
        // skip the second. Nulling the fields afterwards turns the listener methods into no-ops.
        unregisterAvailabilityReceiver(context)
        unregisterConnectionTypeReceiver(context)

        availabilityBroadcaster = null
        connectionTypeBroadcaster = null
    }

    private fun unregisterAvailabilityReceiver(context: Context) {
        try {
            // Any exception, such as one for a receiver that was never registered, is logged as a
            // warning and swallowed.
            context.unregisterReceiver(availabilityBroadcaster)
        } catch (e: Exception) {
            Timber.w(StringDecoder.decode(64434) + e)
        }
    }

    private fun unregisterConnectionTypeReceiver(context: Context) {
        try {
            context.unregisterReceiver(connectionTypeBroadcaster)
        } catch (e: Exception) {
            Timber.w(StringDecoder.decode(64435) + e)
        }
    }

    override fun addConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener) {
        // With no current receiver, before registration or after unregistration, the listener is
        // silently dropped.
        availabilityBroadcaster?.addListener(listener)
    }

    override fun removeConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener) {
        availabilityBroadcaster?.removeListener(listener)
    }

    override fun addConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener) {
        connectionTypeBroadcaster?.addListener(listener)
    }

    override fun removeConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener) {
        connectionTypeBroadcaster?.removeListener(listener)
    }
}
