/*
 * Abstracts fetching link preview data for a chat message as an RxJava Maybe.
 */
package com.zennotor.vcc.android.components.chat

import com.gartenix.reactivex.Maybe
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ChatLinkPreviewRepository
{
    fun getLinkPreview(message: ChatMessage): Maybe<ChatMessage>
}
