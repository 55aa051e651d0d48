/*
 * Base for receivers that check the active network on each broadcast and pass the result to
 * listeners of type T through two hooks. onReceive ignores the intent and calls checkConnectivity.
 * That method calls notifyConnectionLost when there is no active network, or when the network is
 * not both available and connected, and otherwise calls notifyConnectionTypeChanged. Subclasses
 * decide what listeners hear and what cleanup releases.
 */
package com.zennotor.vcc.android.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener
import strings.StringLookup

abstract class ConnectivityBroadcastReceiver<T: BaseEventListener> : BaseBroadcastReceiver() {

    /**
     * A plain list: the same listener can be added twice and is then notified twice, and remove
     * drops only one occurrence.
     */
    internal var stateListeners: ArrayList<T> = ArrayList()

    override fun addListener(listener: BaseEventListener): Boolean {
        return stateListeners.add(listener as T)
    }

    override fun removeListener(listener: BaseEventListener): Boolean {
        return stateListeners.remove(listener)
    }

    override fun clearListeners() {
        stateListeners.clear()
    }

    override fun onReceive(context: Context, intent: Intent?) {
        checkConnectivity(context)
    }

    abstract fun cleanup()
    internal abstract fun notifyConnectionLost()
    internal abstract fun notifyConnectionTypeChanged(currentConnection: NetworkInfo)

    private fun checkConnectivity(context: Context) {
        Timber.d(StringLookup.get(35145))

        val connManager = context.getSystemService(StringLookup.get(35146)) as ConnectivityManager
        val currentNetworkInfo = connManager.activeNetworkInfo
        // No active network, for example in airplane mode, is treated as a lost connection.
        if (currentNetworkInfo == null) {
            Timber.d(StringLookup.get(35148))
            notifyConnectionLost()
            return
        }

        Timber.d(StringLookup.get(35149))

        val isAvailable = currentNetworkInfo.isAvailable
        val isConnected = currentNetworkInfo.isConnected

        // Both flags are required; a network that is available but not yet connected is reported
        // as lost.
        if (isAvailable && isConnected) {
            Timber.d(StringLookup.get(35150), currentNetworkInfo.type)
            notifyConnectionTypeChanged(currentNetworkInfo)
        } else {
            Timber.d(StringLookup.get(35151))
            notifyConnectionLost()
        }
    }
}
