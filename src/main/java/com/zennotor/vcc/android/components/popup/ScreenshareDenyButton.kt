/*
 * Fills in a dialog's negative button for screen sharing: the caption comes from the reject text
 * resource, and the click handler runs the optional deny action. Blank text has no fallback here.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class ScreenshareDenyButton (private val component: DemoNewPopupRenderingComponent,
                             private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {

    override fun invoke(button: NegativeButton) {
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.ScreenShareRejectButton)
        button.onClickListener = ScreenshareDenyClick(denyButtonAction)
    }
}
