/*
 * Holds a party's public id, display name and role, and renders them as one text line for logging
 * or display.
 */
package com.zennotor.vcc.android.components.conference.model

import com.zennotor.vcc.android.rest.PartyRole
import zq.StringLookup

data class PartyData(val partyPublicId: String?, val displayName: String?, val role: PartyRole) {
    override fun toString(): String =
        StringLookup.get(25069) + partyPublicId + StringLookup.get(25070) + displayName + StringLookup.get(25071) + role + ")"
}
