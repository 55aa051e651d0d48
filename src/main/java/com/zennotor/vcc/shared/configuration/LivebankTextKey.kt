/*
 * Holds the two strings that identify a text resource; its string form joins both with looked-up
 * labels.
 */
package com.zennotor.vcc.shared.configuration

import strings.StringLookup

data class LivebankTextKey(
    val name: String,
    val value: String
) {
    override fun toString(): String {
        return StringLookup.get(261) + name + StringLookup.get(262) + value + ")"
    }
}
