/*
 * Model carrying the interaction type, with a toString that puts it between looked-up text and a
 * closing parenthesis.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.rest.InteractionType
import strings.StringLookup

data class InteractionModel(val interactionType: InteractionType) : PresentationModel {
    override fun toString(): String {
        return StringLookup.lookup(37459) + interactionType + ")"
    }
}
