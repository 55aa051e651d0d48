package com.zennotor.vcc.android.components.chat.callbacks

/**
 * Listener notified when link previews change and the chat history should reflect them.
 */
interface ChatLinkPreviewUpdatedListener {

    /**
     * Called when link previews were changed
     * and changes should be applied to chat history
     */
    fun onLinkPreviewUpdated()
}
