package com.zennotor.vcc.android.events.coba.user

import java.io.Serializable

/**
 * Event is used to set information what is waiting for user action
 * set [userAction] field to value from `USER_ACTION` enum
 */
data class UserActionRequestingEvent(val userAction: USER_ACTION, val actionTimestamp: Long) : Serializable {
    /**
     * Serializable because enums serialize by name, so renaming a constant changes the stored
     * form.
     */
    enum class USER_ACTION {
        WIFI_CHECK,
        MICROPHONE_PERMISSION_CHECK,
        AUDIO_UPGRADE_CHECK,
        VIDEO_UPGRADE_CHECK
    }
    enum class USER_ACTION_RESULT {
        POSITIVE,
        NEGATIVE,
        /**
         * NULL is a constant, distinct from a Kotlin null result.
         */
        NULL
    }
}
