/*
 * Applies a caller-supplied label and optional action to a dialog's negative button.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton

internal class DemoPopupDenyButtonSetup(
    private val denyButtonText: CharSequence?,
    private val denyButtonAction: (() -> Unit)?
) : (NegativeButton) -> Unit {
    override operator fun invoke(buttonBuilder: NegativeButton) {
        // As with the accept button, only a String or null passes this cast.
        buttonBuilder.text = denyButtonText as String?
        buttonBuilder.onClickListener = DemoPopupDenyClickListener(denyButtonAction)
    }
}
