/*
 * Callback contract for being told the current connection type, one of four enum values.
 */
package com.zennotor.vcc.android.receivers.listeners

interface ConnectivityTypeChangeListener : BaseEventListener {
    fun notifyCurrentConnectionType(connectionType: ConnectionType)

    enum class ConnectionType {
        MOBILE, WIFI, OTHER, NONE
    }
}
