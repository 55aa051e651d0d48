/*
 * Wraps an interaction init result as the payload of a routing-result notification.
 */
package com.zennotor.vcc.android.events.interaction

import com.zennotor.vcc.android.rest.InteractionInitResult

data class NotifyRoutingResultEvent(val interactionInitResult: InteractionInitResult)
