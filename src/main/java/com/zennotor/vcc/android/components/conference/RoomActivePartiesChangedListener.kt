/*
 * Callback contract for agent-guest joins and departures, defining the JOINED and LEFT kinds that
 * host listeners use too.
 */
package com.zennotor.vcc.android.components.conference

import com.zennotor.vcc.android.components.conference.model.PartyData

interface RoomActivePartiesChangedListener
{
    enum class ChangeType
    {
        JOINED, LEFT
    }

    fun roomActiveAgentGuestChanged(changeType: RoomActivePartiesChangedListener.ChangeType, partyData: PartyData?)
}
