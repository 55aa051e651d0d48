/*
 * Notifies outside parties that client screen sharing started, stopped from a given source, or
 * failed.
 */
package com.zennotor.vcc.android.feature.screensharing

interface ScreenSharingListener
{
    fun  onClientScreenSharingStarted()
    fun  onClientScreenSharingStopped( source: ScreenSharingStopSourceEnum)
    fun  onClientScreenSharingError( exception: Exception)
}
