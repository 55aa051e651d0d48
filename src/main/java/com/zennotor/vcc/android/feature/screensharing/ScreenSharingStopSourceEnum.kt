/*
 * Says who or what ended a screen-sharing session; passed to stop callbacks.
 */
package com.zennotor.vcc.android.feature.screensharing

enum class ScreenSharingStopSourceEnum{
    AGENT,
    SERVER,
    BANKING_APP,
    EXCEPTION
}
