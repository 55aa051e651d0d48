package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * Indicates delta (insertion or deletion) of the input text.
 */
internal data class InputTextFilledAction(val inputText: String?) : ChatActionModel
