/*
 * Model wrapping a PresentationOrientation value; its toString appends the value to looked-up
 * text.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import strings.StringLookup

data class Orientation(val orientation: PresentationOrientation) : PresentationModel {
    override fun toString(): String {
        return StringLookup.lookup(38628) + orientation + ")"
    }
}
