/*
 * AudioModel event holding isStarted and an optional headerText; toString joins StringLookup
 * fragments with both values.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

data class ConferenceStarted(
    val isStarted: Boolean,
    val headerText: String? = null
) : AudioModel {
    override fun toString(): String {
        return StringLookup.get(31553) + isStarted + StringLookup.get(31554) + headerText + ')'
    }
}
