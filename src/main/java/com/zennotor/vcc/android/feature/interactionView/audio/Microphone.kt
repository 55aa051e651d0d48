/*
 * Audio model carrying the microphone's enabled flag; toString appends the flag to looked-up text.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class Microphone(val isEnabled: Boolean) : AudioModel {
    override fun toString(): String {
        return "${StringLookup.get(11946)}$isEnabled)"
    }
}
