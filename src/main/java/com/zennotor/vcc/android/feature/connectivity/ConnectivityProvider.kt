/*
 * Declares how callers watch network connectivity. Receivers are registered against a Context and
 * later unregistered. Listeners for availability and for connection-type changes are added and
 * removed through separate pairs of methods.
 */
package com.zennotor.vcc.android.feature.connectivity

import android.content.Context

import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener

interface ConnectivityProvider {
    fun registerConnectivityReceivers(context: Context)
    fun unregisterConnectivityReceivers(context: Context)

    fun addConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener)
    fun removeConnectivityAvailabilityListener(listener: ConnectivityAvailabilityListener)

    fun addConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener)
    fun removeConnectivityTypeChangedListener(listener: ConnectivityTypeChangeListener)
}
