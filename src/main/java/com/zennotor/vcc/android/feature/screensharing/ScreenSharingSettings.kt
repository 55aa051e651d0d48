/*
 * Keeps one mutable screen sharing flag in a singleton, initially false.
 */
package com.zennotor.vcc.android.feature.screensharing

object ScreenSharingSettings {
    var enableScreenSharing = false
}
