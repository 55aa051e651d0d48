/*
 * Sets up the technical error popup's positive button with the owner's OK caption and a click that
 * runs the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class TechnicalErrorButtonConfigurer(
    private val owner: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton) {
        button.text = owner.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        // A listener is set even for a null action, so the button stays clickable with no effect.
        button.onClickListener = TechnicalErrorAcceptClick(acceptButtonAction)
    }
}
