/*
 * Maps integer camera facing and flash codes to readable names for log output, with a fallback
 * name for any other value.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import strings.StringLookup

fun Int.facingToStringName(): String {
    // Only 1 and 0 get their own names; e.g. facing 2 falls into else.
    return when (this) {
        1 -> StringLookup.get(38667)
        0 -> StringLookup.get(38668)
        else -> StringLookup.get(38666)
    }
}

fun Int.flashToStringName(): String {
    return when (this) {
        4 -> StringLookup.get(38670)
        3 -> StringLookup.get(38671)
        2 -> StringLookup.get(38672)
        1 -> StringLookup.get(38673)
        0 -> StringLookup.get(38674)
        else -> StringLookup.get(38669)
    }
}
