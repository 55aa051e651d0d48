/*
 * Operations a screen-sharing component calls back into its activity for: the permission dialog
 * and each sharing lifecycle step.
 */
package com.zennotor.vcc.android.feature.screensharing

interface ScreenSharingActivityCallback
{
    fun  showScreenSharingPermissionDialog()
    fun  startScreenSharing()
    fun  shotScreenSharing()
    fun  stopScreenSharing(source: ScreenSharingStopSourceEnum)
    fun  brakeScreenSharing(exception : Exception)
}
