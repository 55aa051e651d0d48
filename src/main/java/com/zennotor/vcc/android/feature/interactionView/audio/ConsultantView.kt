/*
 * Audio model for the consultant view: an active flag, a screen-sharing flag that defaults to off,
 * and an optional name; toString prints a missing name as null.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import strings.StringLookup

internal data class ConsultantView(
    val isActive: Boolean,
    val isScreenSharingActive: Boolean = false,
    val consultantName: String? = null
) : AudioModel {
    override fun toString(): String {
        return "${StringLookup.get(20287)}$isActive${StringLookup.get(20288)}$isScreenSharingActive${StringLookup.get(20289)}$consultantName)"
    }
}
