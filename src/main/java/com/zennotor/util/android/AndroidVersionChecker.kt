package com.zennotor.util.android

import android.os.Build

/**
 * Class which can be used to check the Android OS level on which the app is currently running.
 */
object AndroidVersionChecker {
    val isAndroidSOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val isAndroidUOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    /**
     * Every getter reads SDK_INT on each access, so nothing is cached.
     */
    val isAndroidMOrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
