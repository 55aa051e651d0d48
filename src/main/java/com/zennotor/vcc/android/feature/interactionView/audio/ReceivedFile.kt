/*
 * Audio model flagging a received file as active; toString prints the flag.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class ReceivedFile(val isActive: Boolean) : AudioModel {
    override fun toString(): String {
        return "${StringLookup.get(19784)}${this.isActive})"
    }
}
