/*
 * Sets up a positive button with the close-window caption. Clicking it hands control to the exit
 * navigator's session-expired route.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal fun SessionExpiredButtonSetup(component: DemoNewPopupRenderingComponent) = { button: PositiveButton ->
    button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.CloseWindowButtonCaption)
    button.onClickListener = SessionExpiredClickListener(component)
}
