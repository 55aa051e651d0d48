/*
 * Chat model holding one isNoMoreHistory flag; instances with equal flags compare equal as data
 * classes.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import stringpool.StringLookup

data class HistoryProcessedModel(
    val isNoMoreHistory: Boolean
) : ChatModel {
    override fun toString(): String {
        return StringLookup.lookup(10733) + isNoMoreHistory + ")"
    }
}
