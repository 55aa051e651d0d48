/*
 * Broadcast receiver whose onReceive ignores every intent it receives.
 */
package com.sc.retail.sc_livebank

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class UnreadMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
