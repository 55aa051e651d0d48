package com.zennotor.util.android

import android.os.Build

/**
 * Class which can be used to check the Android OS level on which the app is currently running.
 */
object AndroidVersionChecker {
    val isAndroidSOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    /**
     * 34 is the API level of the U release (UPSIDE_DOWN_CAKE).
     */
    val isAndroidUOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= 34
    /**
     * Every getter reads SDK_INT on each access, so nothing is cached.
     */
    val isAndroidMOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
