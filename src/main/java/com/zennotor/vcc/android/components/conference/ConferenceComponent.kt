/*
 * Declares the conference party roster contract. Listeners register for guest changes, host
 * changes and the initial load. initialize starts tracking, clear and clearDisposables reset it,
 * and the lookups query the current parties by public id or by role.
 */
package com.zennotor.vcc.android.components.conference

import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.rest.PartyRole

interface ConferenceComponent
{
    val isAgentGuestPresent: Boolean

    val isInitialized: Boolean

    fun attachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener)

    fun attachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener)

    fun attachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener)

    fun clear()

    fun clearDisposables()

    fun detachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener)

    fun detachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener)

    fun detachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener)

    // Returns null when no current party has the given id.
    fun getPartyData(partyPublicId: String?): PartyData?

    fun getPartyData(partyRole: PartyRole): PartyData?

    fun initialize()
}
