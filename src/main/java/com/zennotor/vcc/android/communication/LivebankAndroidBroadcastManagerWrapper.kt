/*
 * Implements AndroidBroadcastManager by mirroring every operation on two channels: system
 * broadcasts through the Context, gated by the permission from the client configuration provider,
 * and in-process broadcasts through LocalBroadcastManager. A receiver built by registerReceiver is
 * registered on both channels, and unregisterReceiver removes it from both. Each send builds one
 * Intent with the action and an optional single-key Bundle, then dispatches that same Intent on
 * both channels.
 */
package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

import androidx.core.content.ContextCompat

import strings.StringLookup

internal class LivebankAndroidBroadcastManagerWrapper @Inject constructor(
    private val context: Context,
    private val clientConfigurationProvider: IClientApplicationConfigurationProvider
) : AndroidBroadcastManager {

    /**
     * Simple class name, used as the prefix of the send log line.
     */
    private val TAG = LivebankAndroidBroadcastManagerWrapper::class.java.simpleName

    /**
     * Process-wide local broadcast instance, used for both registration and sending alongside the
     * Context.
     */
    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    override fun registerReceiver(broadcastId: String, callback: OnIncomingBroadcastListener): BroadcastReceiver {
        val incomingIntentReceiver = object : BroadcastReceiver() {

            // Per-receiver flag that is set once and never reset, so each returned receiver is
            // single-use. A broadcast sent by this class goes out on both channels and can reach
            // onReceive twice, and the flag keeps the callback to one call.
            private var callbackSent = false

            override fun onReceive(context: Context?, incomingIntent: Intent?) {
                // Only the first broadcast with the registered action is forwarded.
                if (incomingIntent != null && incomingIntent.action == broadcastId && !callbackSent) {
                    callbackSent = true
                    // Extras are null when the Intent carried none, for example after the
                    // action-only sendBroadcast.
                    callback.onIncomingBroadcast(incomingIntent.extras)
                }
            }
        }

        // Uses the three-argument extension below. The receiver is exported so other apps can
        // deliver to it; a null permission from the provider places no permission requirement on
        // senders.
        context.registerReceiver(IntentFilter(broadcastId), incomingIntentReceiver, clientConfigurationProvider.broadcastPermission)
        localBroadcastManager.registerReceiver(incomingIntentReceiver, IntentFilter(broadcastId))
        return incomingIntentReceiver
    }

    override fun sendBroadcast(action: String) {
        sendBroadcast(action, null)
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        // Context.unregisterReceiver throws for a receiver it does not hold, and then the local
        // unregistration below is not reached.
        context.unregisterReceiver(receiver)
        localBroadcastManager.unregisterReceiver(receiver)
    }

    override fun unregisterReceivers(receivers: List<BroadcastReceiver>) {
        // Receivers are removed in list order; an exception stops the remaining ones.
        receivers.forEach {
            unregisterReceiver(it)
        }
    }

    override fun sendBroadcast(action: String, key: String, value: Boolean) {
        val payload = Bundle().also {
            it.putBoolean(key, value)
        }
        sendBroadcast(action, payload)
    }

    override fun sendBroadcast(action: String, key: String, value: Int) {
        val payload = Bundle().also {
            it.putInt(key, value)
        }
        sendBroadcast(action, payload)
    }

    override fun sendBroadcast(action: String, key: String, value: String) {
        val payload = Bundle().also {
            it.putString(key, value)
        }
        sendBroadcast(action, payload)
    }

    /**
     * Shared by all public send overloads; a null payload yields an Intent with an action and no
     * extras.
     */
    private fun sendBroadcast(action: String, payload: Bundle?) {
        val intent = Intent().also { intent ->
            intent.action = action
            payload?.let {
                intent.putExtras(it)
            }
        }

        // Read on every send, so the provider's current value applies; with null, any receiver may
        // get the system broadcast.
        val permission = clientConfigurationProvider.broadcastPermission
        Timber.d("$TAG${StringLookup.get(8990)}$action${StringLookup.get(8991)}$payload${StringLookup.get(8992)}$permission")
        context.sendBroadcast(intent, permission)
        // The same Intent also goes to receivers registered in this process through
        // localBroadcastManager.
        localBroadcastManager.sendBroadcast(intent)
    }
}

/**
 * Registers the receiver as exported without requiring any permission from senders.
 */
private fun Context.registerReceiver(intentFilter: IntentFilter, receiver: BroadcastReceiver): Intent? {
    return ContextCompat.registerReceiver(
        this,
        receiver,
        intentFilter,
        ContextCompat.RECEIVER_EXPORTED
    )
}

/**
 * Passes a null scheduler, so onReceive runs on the main thread.
 */
private fun Context.registerReceiver(intentFilter: IntentFilter, receiver: BroadcastReceiver, broadcastPermission: String?): Intent? {
    return ContextCompat.registerReceiver(
        this,
        receiver,
        intentFilter,
        broadcastPermission,
        null,
        ContextCompat.RECEIVER_EXPORTED
    )
}
