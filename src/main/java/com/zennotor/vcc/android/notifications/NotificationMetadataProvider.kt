/*
 * Reads optional notification icons and an accent color from the application's manifest meta-data,
 * once at construction, and falls back to a default when a key is absent or zero.
 */
package com.zennotor.vcc.android.notifications

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.R
import strings.StringLookup

class NotificationMetadataProvider @Inject constructor(private val context: Context) {

    /**
     * Read once when the provider is built; null when the manifest declares no meta-data, which
     * every getter treats as "no value".
     */
    private val metaData: Bundle? = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)?.metaData

    /**
     * Zero counts as unset because Bundle.getInt returns 0 for a missing key; with no entry the
     * result is the application's own icon.
     */
    fun getLargeIconResource(defaultValue: Int = context.applicationInfo.icon) = if (metaData != null && metaData.getInt(ARG_NOTIFICATION_LARGE_ICON) != 0) {
        metaData.getInt(ARG_NOTIFICATION_LARGE_ICON)
    } else {
        defaultValue
    }

    /**
     * Same rule as the large icon: a missing or zero entry gives ic_videocam_24 unless the caller
     * passes another default.
     */
    fun getSmallIconResource(defaultValue: Int = R.drawable.ic_videocam_24) = if (metaData != null && metaData.getInt(
                    ARG_NOTIFICATION_SMALL_ICON) != 0) {
        metaData.getInt(ARG_NOTIFICATION_SMALL_ICON)
    } else {
        defaultValue
    }

    /**
     * Returns 0 when the meta-data or the key is missing, so callers cannot tell an explicit 0
     * from no value.
     */
    fun getAccentColor() = metaData?.getInt(ARG_NOTIFICATION_ACCENT_COLOR) ?: 0

    companion object {
        init {
            StringLookup.load(NotificationMetadataProvider::class.java, 619)
        }

        @JvmField
        val ARG_NOTIFICATION_LARGE_ICON: String = StringLookup.get(13295)
        @JvmField
        val ARG_NOTIFICATION_SMALL_ICON: String = StringLookup.get(13296)
        @JvmField
        val ARG_NOTIFICATION_ACCENT_COLOR: String = StringLookup.get(13294)
    }
}
