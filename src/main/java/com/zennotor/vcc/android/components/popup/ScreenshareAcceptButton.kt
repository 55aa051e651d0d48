/*
 * Fills in a dialog's positive button for screen sharing: the caption comes from the approve text
 * resource, and the click handler runs the optional accept action. Blank text has no fallback
 * here.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ScreenshareAcceptButton(
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {

    override fun invoke(button: PositiveButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ScreenShareApproveButton)
        button.onClickListener = ScreenshareAcceptClick(acceptButtonAction)
    }
}
