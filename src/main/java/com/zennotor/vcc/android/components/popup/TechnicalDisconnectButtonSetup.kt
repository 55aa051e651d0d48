/*
 * Sets up a positive button with the business-error close caption. Its click runs the optional
 * accept action, and nothing happens when that action is null.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal fun TechnicalDisconnectButtonSetup(
    component: DemoNewPopupRenderingComponent,
    acceptButtonAction: (() -> Unit)?
) = { button: PositiveButton ->
    button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.BusinessErrorClose)
    button.onClickListener = TechnicalDisconnectClickListener(acceptButtonAction)
}
