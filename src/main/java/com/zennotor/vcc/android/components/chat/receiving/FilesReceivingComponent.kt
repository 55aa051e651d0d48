/*
 * Narrower receiving contract exposing only the file-download and new-action listener pairs. The
 * signatures match the same pairs in ChatReceivingComponent.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener

interface FilesReceivingComponent {
  fun attachChatFilesListener(chatFilesListener: FileDownloadListener)
  fun detachChatFilesListener(chatFilesListener: FileDownloadListener)
  fun attachNewActionInChatListener(newActionListener: NewActionInChatListener)
  fun detachNewActionInChatListener(newActionListener: NewActionInChatListener)
}
