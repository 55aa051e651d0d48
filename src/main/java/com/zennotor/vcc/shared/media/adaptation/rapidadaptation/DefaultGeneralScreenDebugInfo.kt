/*
 * Turns six numeric debug values, the change type and the current connection type into eight
 * formatted lines, with the direction id prefixed to the first line's format; messages() rebuilds
 * them on every call.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.util.StringUtils
import strings.StringLookup

/**
 * General Screen Debug data representation.
 */
class DefaultGeneralScreenDebugInfo(private val max: Long, private val top: Long, private val cur: Long, private val rec: Long, private val drn: Long, private val now: Long, override val lastDownlinkChangeType: LastDownlinkChangeType = LastDownlinkChangeType.NONE, override val directionId: String = StringLookup.lookup(14620)) : GeneralScreenDebugInfo {

    /**
     * Wrapper for messages collections, creates messages from data.
     * @return List[String] - messages
     */
    override fun messages() = listOf(StringUtils.format(directionId + StringLookup.lookup(14621), lastDownlinkChangeType),
            StringUtils.format(StringLookup.lookup(14622), max),
            StringUtils.format(StringLookup.lookup(14623), top),
            StringUtils.format(StringLookup.lookup(14624), cur),
            StringUtils.format(StringLookup.lookup(14625), rec),
            StringUtils.format(StringLookup.lookup(14626), drn),
            StringUtils.format(StringLookup.lookup(14627), now),
            StringUtils.format(StringLookup.lookup(14628), connectionType())
    )

    /**
     * The list's own rendering already brackets its entries, so the result is the looked-up
     * prefix, a bracketed list, then one more closing bracket.
     */
    override fun toString() = StringLookup.lookup(14629) + messages() + "]"
}
