/*
 * Click handler that ignores the dialog and button index it gets and only runs the decline action
 * it was built with.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal class SurveyDecisionDeclineClick(private val negativeButtonAction: () -> Unit) :
    (DemoBaseDialog, Int) -> Unit {
    override fun invoke(dialog: DemoBaseDialog, which: Int) {
        negativeButtonAction.invoke()
    }


}
