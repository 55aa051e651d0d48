/*
 * Singleton event with no data, so every use shares one instance.
 */
package com.zennotor.vcc.android.events.screensharing

object ClientScreenSharingStartEvent
