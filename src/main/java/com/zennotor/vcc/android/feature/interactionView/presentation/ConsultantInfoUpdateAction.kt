/*
 * Action model carrying a consultant's name and title, with a toString built from looked-up text.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import strings.StringLookup

data class ConsultantInfoUpdateAction(val name: String, val title: String) : PresentationActionModel {

    override fun toString(): String {
        return StringLookup.lookup(20641) + name + StringLookup.lookup(20642) + title + ")"
    }
}
