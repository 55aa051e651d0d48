/*
 * An audio action carrying durationS, printed between a looked-up prefix and ")".
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class UpdateTimerAction(val durationS: Long) : AudioActionModel {
    override fun toString(): String = StringLookup.get(37467) + durationS + ")"
}
