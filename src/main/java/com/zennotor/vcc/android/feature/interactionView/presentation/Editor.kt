/*
 * Model carrying the selected drawing tool mode; DemoPresentationInteractor emits one on every
 * tool click.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import strings.StringLookup

data class Editor(val buttonsToolMode: PresentationButtonsToolMode) : PresentationModel {
    override fun toString(): String {
        return StringLookup.lookup(8066) + buttonsToolMode + ")"
    }
}
