/*
 * Holds PendingIntent mutability flags that are zero on platform levels before the matching
 * constant exists, so callers can OR them in unconditionally.
 */
package com.zennotor.vcc.android.util

import android.app.PendingIntent
import android.os.Build

object PendingIntentCompat {

    @JvmStatic
    val FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    @JvmStatic
    val FLAG_MUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
}
