/*
 * Sets up the positive button of the session-expired popup, captioned as closing the window. Its
 * click uses the caller's action when one is given and otherwise uses the owner's navigator.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class SessionExpiredButtonConfigurer(
    private val owner: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton) {
        button.text = owner.textResourcesProvider.getText(ApplicationTextResourcesKey.CloseWindowButtonCaption)
        // The owner is passed on so that the click can reach exitActionsNavigator when no action
        // was supplied.
        button.onClickListener = SessionExpiredClick(acceptButtonAction, owner)
    }
}
