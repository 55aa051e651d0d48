/*
 * Applies a caller-supplied label and optional action to a dialog's positive button.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton

internal class DemoPopupAcceptButtonSetup(
    private val acceptButtonText: CharSequence?,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override operator fun invoke(buttonBuilder: PositiveButton) {
        // The cast needs a String or null; any other CharSequence type throws ClassCastException
        // here.
        buttonBuilder.text = acceptButtonText as String?
        buttonBuilder.onClickListener = DemoPopupAcceptClickListener(acceptButtonAction)
    }
}
