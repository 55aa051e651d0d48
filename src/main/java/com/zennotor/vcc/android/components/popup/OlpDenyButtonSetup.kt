/*
 * Produces a lambda that gives the terms-and-conditions dialog's negative button the deny caption.
 * Its click handler runs the deny action if one was given.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal fun OlpDenyButtonSetup(
    component: DemoNewPopupRenderingComponent,
    denyButtonAction: (() -> Unit)?
) = { button: NegativeButton ->
    button.text = component.textResourcesProvider.getSpanned(ApplicationTextResourcesKey.OnlineLegitimationDenySending).toString()
    button.onClickListener = OlpDenyClickListener(denyButtonAction)
}
