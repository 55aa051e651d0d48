/*
 * Event carrying the DTO for a change in a room's active parties, printed after a looked-up
 * prefix.
 */
package com.zennotor.vcc.android.events.webrtc

import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto
import strings.StringLookup

data class RoomActivePartiesCollectionChangedEvent(val dto: RoomActivePartiesCollectionChangedDto) {
    override fun toString() = "${StringLookup.lookup(11875)}$dto)"
}
