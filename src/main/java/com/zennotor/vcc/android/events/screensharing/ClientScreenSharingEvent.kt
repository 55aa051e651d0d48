/*
 * Event with three independent flags, each false by default, for a screen-sharing start request, a
 * stop request or a status change.
 */
package com.zennotor.vcc.android.events.screensharing

import strings.StringLookup

data class ClientScreenSharingEvent(val requestStart: Boolean = false, val requestStop: Boolean = false,
                                    val statusChanged: Boolean = false) {
  override fun toString() = "${StringLookup.lookup(7186)}$requestStart${StringLookup.lookup(7187)}$requestStop${StringLookup.lookup(7188)}$statusChanged)"
}
