package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * [Action] for chat input field visibility changed event.
 */
internal data class InputVisibilityChanged(val visible: Boolean) : ChatActionModel
