/*
 * Sets up the permission alert's positive button with the OK caption from the text resources and a
 * listener that runs the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class CheckForDisabledPermissionOkButton(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override fun invoke(positiveButton: PositiveButton) {
        positiveButton.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
        // A null accept action is allowed, and the click then does nothing.
        positiveButton.onClickListener = CheckForDisabledPermissionOkClickListener(acceptButtonAction)
    }

}
