/*
 * Fills in a dialog's negative button for viewing chat history: the caption comes from the
 * component's text resources, and the click handler wraps the optional history callback.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import strings2.StringDecoder

internal class AlternativeHistoryButton (
    private val component: DemoNewPopupRenderingComponent,
    private val viewChatHistoryButtonClicked: (() -> Unit)?
) : (NegativeButton) -> Unit {

    override fun invoke(button: NegativeButton) {
        // Resource text that is empty or only whitespace falls back to the
        // StringDecoder.decode(59671) value.
        button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.MobileChatHistoryEntryClientPopupHistory)
            .takeIf { it.isNotBlank() } ?: StringDecoder.decode(59671)
        button.onClickListener = AlternativeHistoryClick(viewChatHistoryButtonClicked)
    }
}
