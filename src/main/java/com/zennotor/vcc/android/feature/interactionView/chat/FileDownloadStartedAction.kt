/*
 * Chat action holding one isHistorical flag; toString appends the flag and ")" to a looked-up
 * prefix.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import stringpool.StringLookup

data class FileDownloadStartedAction(
    val isHistorical: Boolean
) : ChatActionModel {
    override fun toString(): String {
        return StringLookup.lookup(27006) + isHistorical + ")"
    }
}
