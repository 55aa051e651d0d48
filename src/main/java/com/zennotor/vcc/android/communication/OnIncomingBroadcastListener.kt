/*
 * Callback for a matching broadcast, receiving its extras Bundle, which may be null.
 */
package com.zennotor.vcc.android.communication

import android.os.Bundle

interface OnIncomingBroadcastListener {
    fun onIncomingBroadcast(extras: Bundle?)
}
