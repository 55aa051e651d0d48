/*
 * Base for the app's services that builds notifications styled by an injected metadata provider,
 * which supplies the icons and an optional accent colour. The subclasses shown here then add the
 * title, text and tap intent before posting. Both injected fields must be set before
 * getNotificationBuilder runs.
 */
package com.zennotor.vcc.android.service

import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.InjectingService
import com.zennotor.vcc.android.notifications.NotificationMetadataProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

abstract class BaseVccService : InjectingService() {
    @Inject
    lateinit var metadataProvider: NotificationMetadataProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    protected fun getNotificationBuilder(notificationChannelId: String): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
        val largeIconId = metadataProvider.getLargeIconResource()
        val smallIconId = metadataProvider.getSmallIconResource()
        val accentColor = metadataProvider.getAccentColor()

        // The large icon is decoded from its resource id into a new Bitmap on every call, so each
        // builder gets its own bitmap.
        val largeIcon = BitmapFactory.decodeResource(resources, largeIconId)
        notificationBuilder.setSmallIcon(smallIconId)
        notificationBuilder.setLargeIcon(largeIcon)
        // An accent of 0 means no colour and leaves the builder uncolourised. Any other value is
        // treated as a colour resource id and resolved through ContextCompat.
        if (accentColor != 0) {
            notificationBuilder.setColorized(true)
                .setColor(ContextCompat.getColor(applicationContext, accentColor))
        }
        return notificationBuilder
    }
}
