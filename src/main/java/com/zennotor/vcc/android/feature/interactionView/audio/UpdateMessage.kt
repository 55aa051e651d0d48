/*
 * Audio model value that holds a single active flag and can be printed as text.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings2.StringDecoder

data class UpdateMessage(val isActive: Boolean): AudioModel {
    override fun toString(): String {
        // The flag's value is placed between two strings decoded at call time.
        return "${StringDecoder.decode(52159)}$isActive${StringDecoder.decode(52160)}"
    }
}
