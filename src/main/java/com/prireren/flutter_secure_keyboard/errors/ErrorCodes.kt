/*
 * Lists the plugin's error codes, and an exhaustive when maps each code to fixed message text.
 */
package com.prireren.flutter_secure_keyboard.errors

enum class ErrorCodes {
    ACTIVITY_NOT_ATTACHED;

    fun message(): String {
        return when (this) {
            ACTIVITY_NOT_ATTACHED -> "Activity is not attached to FlutterEngine, so the functionality that uses the Activity is not available."
        }
    }
}
