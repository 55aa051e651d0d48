/*
 * Carries an isEnabled flag as an audio model, printed between a looked-up prefix and ")".
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class Speakerphone(val isEnabled: Boolean) : AudioModel {
    override fun toString(): String = StringLookup.get(23276) + isEnabled + ")"
}
