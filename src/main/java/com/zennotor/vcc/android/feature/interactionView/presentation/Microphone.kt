/*
 * Model carrying a single enabled flag; its toString appends the flag to looked-up text.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import strings.StringLookup

data class Microphone(val isEnabled: Boolean) : PresentationModel {
    override fun toString(): String {
        return StringLookup.lookup(17515) + isEnabled + ")"
    }
}
