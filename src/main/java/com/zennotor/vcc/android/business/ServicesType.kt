/*
 * Parses a service name into AUDIO, VIDEO or SCREEN by exact match against looked-up strings, and
 * throws VccSystemException for any other input.
 */
package com.zennotor.vcc.android.business

import com.zennotor.vcc.android.VccSystemException
import strings.StringLookup

enum class ServicesType {
    AUDIO, VIDEO, SCREEN;

    companion object {
        fun parse(input: String): ServicesType
        {
            return when (input)
            {
                StringLookup.get(31948) -> VIDEO
                StringLookup.get(31949) -> AUDIO
                StringLookup.get(31950) -> SCREEN
                else -> throw VccSystemException(StringLookup.get(31951))
            }
        }
    }
}
