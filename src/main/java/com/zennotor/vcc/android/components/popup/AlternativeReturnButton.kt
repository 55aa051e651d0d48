/*
 * Fills in a dialog's neutral button for returning to the chat bot: the caption comes from the
 * component's text resources, and the click handler wraps the optional return callback.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NeutralButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings2.StringDecoder

internal class AlternativeReturnButton(
    private val component: DemoNewPopupRenderingComponent,
    private val returnToChatBotButtonClicked: (() -> Unit)?
) : (NeutralButton) -> Unit {

    override fun invoke(button: NeutralButton) {
        // Resource text that is empty or only whitespace falls back to the
        // StringDecoder.decode(59731) value.
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileChatHistoryEntryClientPopupReturn)
            .takeIf { it.isNotBlank() } ?: StringDecoder.decode(59731)
        button.onClickListener = AlternativeReturnClick(returnToChatBotButtonClicked)
    }
}
