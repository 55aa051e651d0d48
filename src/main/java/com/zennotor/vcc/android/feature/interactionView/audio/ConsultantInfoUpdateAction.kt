/*
 * Carries a consultant's name and title as an audio action; toString joins looked-up text with
 * both values.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

internal data class ConsultantInfoUpdateAction(
    val name: String,
    val title: String
) : AudioActionModel {
    override fun toString(): String {
        return "${StringLookup.get(38839)}$name${StringLookup.get(38840)}$title)"
    }
}
