/*
 * Audio model with one isActive flag for receiving a file; toString prints the flag.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class ReceivingFile(val isActive: Boolean) : AudioModel {
    override fun toString(): String {
        return "${StringLookup.get(28709)}$isActive)"
    }
}
