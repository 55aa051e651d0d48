/*
 * Sets up the deny button of the terms popup, with plain text taken from a styled resource and a
 * click that runs the optional deny action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class TermsDenyButtonConfigurer(
    private val owner: DemoNewPopupRenderingComponent,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {
    override fun invoke(button: NegativeButton) {
        // Only the characters of the styled text are kept, because the caption is assigned as a
        // string.
        button.text = owner.textResourcesProvider.getSpanned(ApplicationTextResourcesKey.OnlineLegitimationDenySending).toString()
        button.onClickListener = TermsDenyClick(denyButtonAction)
    }
}
