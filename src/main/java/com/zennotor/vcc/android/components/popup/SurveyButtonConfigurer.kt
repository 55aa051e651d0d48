/*
 * Sets up the survey popup's positive button with the survey-accept caption from the owner's text
 * provider and a click that always runs the given action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class SurveyButtonConfigurer(
    private val owner: DemoNewPopupRenderingComponent,
    private val positiveButtonAction: () -> Unit
) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton) {
        button.text = owner.textResourcesProvider
            .getText(ApplicationTextResourcesKey.MobileAgreementNotificationToReceiveSurveyButtonAccept)
        // Because the action is non-null, this listener never turns into a no-op.
        button.onClickListener = SurveyAcceptClick(positiveButtonAction)
    }
}
