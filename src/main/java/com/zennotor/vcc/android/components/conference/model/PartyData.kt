package com.zennotor.vcc.android.components.conference.model

import com.zennotor.vcc.android.rest.PartyRole
import zq.l_2

/**
 * partyPublicId and displayName may be null, but role is always present.
 */
data class PartyData(val partyPublicId: String?, val displayName: String?, val role: PartyRole) {
    /**
     * This overrides the data class toString while still listing all three fields.
     */
    override fun toString(): String =
        l_2.a(25069) + partyPublicId + l_2.a(25070) + displayName + l_2.a(25071) + role + ")"
}
