package com.zennotor.vcc.android.events.screensharing

/***
 * Event used to notify that permission to start client screen sharing was revoked.
 */
object RevokeStartClientScreenSharingEvent
