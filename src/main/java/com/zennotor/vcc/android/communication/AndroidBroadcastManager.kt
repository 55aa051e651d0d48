package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver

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
interface AndroidBroadcastManager {

    /**
     * The returned receiver must be passed back to unregisterReceiver or unregisterReceivers to
     * stop delivery.
     */
    fun registerReceiver(broadcastId: String, callback: OnIncomingBroadcastListener): BroadcastReceiver

    fun unregisterReceiver(receiver: BroadcastReceiver)

    fun unregisterReceivers(receivers: List<BroadcastReceiver>)

    fun sendBroadcast(action: String)

    /**
     * Each payload overload sends the action with a single extra under the given key.
     */
    fun sendBroadcast(action: String, key: String, value: String)

    fun sendBroadcast(action: String, key: String, value: Boolean)

    fun sendBroadcast(action: String, key: String, value: Int)
}
