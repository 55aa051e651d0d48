/*
 * Chat action carrying an Int position, with 0 named INVALID_POSITION; toString appends the
 * position and ")" to a looked-up prefix.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import stringpool.StringLookup

data class LastReadMessagePosition(val position: Int) : ChatActionModel {
    companion object {
        const val INVALID_POSITION = 0

        init {
            // Runs StringLookup.load once, at class initialization, before any instance's toString
            // can call lookup.
            StringLookup.load(LastReadMessagePosition::class.java, 902)
        }
    }

    override fun toString(): String {
        return StringLookup.lookup(7494) + position + ")"
    }
}
