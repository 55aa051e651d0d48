/*
 * Asynchronous file-preview lookup, either by external file id or by enriching a history file
 * message.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ChatPreviewFileRepository {

    fun getChatPreviewFile(externalFileId: String): Single<String>

    fun downloadHistoryFilePreview(fileMessage: ChatMessage): Single<ChatMessage>
}
