/*
 * Registers two notification channels on Android 8.0 and later, one at low importance and one at
 * high, with ids and names read from the StringLookup table that the init block loads first. The
 * ids are @JvmField so Java callers can post to these channels.
 */
package com.zennotor.vcc.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import strings.StringLookup

object NotificationChannelsHelper {

    init {
        StringLookup.load(NotificationChannelsHelper::class.java, 377)
    }

    @JvmField
    val NOTIFICATION_CHANNEL_ID : String = StringLookup.get(6396)
    @JvmField
    val CONSULTANT_NOTIFICATION_CHANNEL_ID : String = StringLookup.get(6398)

    private val NOTIFICATION_CHANNEL_NAME = StringLookup.get(6397)
    private val CONSULTANT_NOTIFICATION_CHANNEL_NAME = StringLookup.get(6399)

    fun createLiveBankNotificationChannel(context: Context) {
        // Notification channels exist only from API 26; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the service lookup returns null no channel is created; calling again with the
            // same ids updates the existing channels instead of adding new ones.
            context.getSystemService(StringLookup.get(6395))
                    ?.let { manager -> (manager as NotificationManager)
                            .apply {
                                createNotificationChannel(
                                        NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                                )
                                createNotificationChannel(
                                        NotificationChannel(CONSULTANT_NOTIFICATION_CHANNEL_ID, CONSULTANT_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                                ) } }
        }
    }
}
