/*
 * Wraps a required survey action as a dialog click callback; since the action cannot be null,
 * every click runs it.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class SurveyAcceptClick(private val positiveButtonAction: () -> Unit) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        positiveButtonAction.invoke()
    }
}
