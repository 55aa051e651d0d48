/*
 * Chat model holding one isActive flag; toString appends it and ")" to a looked-up prefix.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import stringpool.StringLookup

data class HistoryRequestModel(
    val isActive: Boolean
) : ChatModel {
    override fun toString(): String {
        return StringLookup.lookup(10746) + isActive + ")"
    }
}
