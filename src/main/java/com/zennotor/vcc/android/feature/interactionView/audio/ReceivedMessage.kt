/*
 * Audio model whose single flag marks a received message as active.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class ReceivedMessage(val isActive: Boolean) : AudioModel {
    override fun toString(): String {
        return "${StringLookup.get(3504)}$isActive)"
    }
}
