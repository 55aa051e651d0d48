/*
 * Reports the current connection type to ConnectivityTypeChangeListener objects on every
 * connectivity broadcast: NONE on loss, otherwise WIFI, MOBILE or OTHER from NetworkInfo.type.
 * Unlike the availability receiver it notifies at once, with no delay.
 */
package com.zennotor.vcc.android.receivers

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener

class ConnectivityTypeChangedBroadcastReceiver @Inject constructor(): ConnectivityBroadcastReceiver<ConnectivityTypeChangeListener>() {
    override fun cleanup() {
        // Nothing is scheduled here, so cleanup only resets the abort flag and drops listeners.
        clearAbortBroadcast()
        clearListeners()
    }

    override fun notifyConnectionLost() = stateListeners.forEach {
        it.notifyCurrentConnectionType(ConnectivityTypeChangeListener.ConnectionType.NONE)
    }

    override fun notifyConnectionTypeChanged(currentConnection: NetworkInfo) = notifyCurrentConnectionType(currentConnection)

    private fun notifyCurrentConnectionType(info: NetworkInfo) {
        // Any type other than Wi-Fi or mobile, such as Ethernet, maps to OTHER.
        val connectionInfo = when {
            info.type == ConnectivityManager.TYPE_WIFI -> ConnectivityTypeChangeListener.ConnectionType.WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> ConnectivityTypeChangeListener.ConnectionType.MOBILE
            else -> ConnectivityTypeChangeListener.ConnectionType.OTHER
        }

        stateListeners.forEach {
            it.notifyCurrentConnectionType(connectionInfo)
        }
    }
}
