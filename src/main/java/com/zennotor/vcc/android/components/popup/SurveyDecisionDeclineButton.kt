/*
 * Sets up a dialog's negative button with the survey-decline caption from the shared text
 * provider, and wires its click to the given action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class SurveyDecisionDeclineButton(
    private val component: DemoNewPopupRenderingComponent,
    private val negativeButtonAction: () -> Unit
) : (NegativeButton) -> Unit {
    override fun invoke(button: NegativeButton) {
        button.text =
            component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileAgreementNotificationToReceiveSurveyButtonDecline)
        // A fresh click handler is made on every invocation; it only wraps the action.
        button.onClickListener = SurveyDecisionDeclineClick(negativeButtonAction)
    }
};
