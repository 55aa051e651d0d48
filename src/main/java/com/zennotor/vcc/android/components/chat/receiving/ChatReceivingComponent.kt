/*
 * Defines the receiving side of chat as attach and detach pairs for seven listener kinds: survey,
 * file download, link preview, history updates, new actions, consultant messages and consultant
 * typing. It also covers date-separator rearrangement and a flag for messages delivered while the
 * app was in the background. Implementations notify the attached listeners as matching chat events
 * arrive.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.zennotor.vcc.android.components.chat.callbacks.ChatHistoryUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatLinkPreviewUpdatedListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantTypingListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.FileDownloadListener

interface ChatReceivingComponent {
  /**
   * Each attach has a detach that takes the same listener type. The instance passed to attach is
   * the one to pass to detach when the observer stops listening.
   */
  fun attachChatSurveyListener(surveyListener: ChatSurveyListener)
  fun detachChatSurveyListener(surveyListener: ChatSurveyListener)
  fun attachChatFilesListener(filesDownloadListener: FileDownloadListener)
  fun detachChatFilesListener(filesDownloadListener: FileDownloadListener)
  fun attachChatLinkPreviewUpdatedListener(linkPreviewUpdatedListener: ChatLinkPreviewUpdatedListener)
  fun detachChatLinkPreviewUpdatedListener(linkPreviewUpdatedListener: ChatLinkPreviewUpdatedListener)
  fun attachHistoryUpdatedListener(historyUpdatedListener: ChatHistoryUpdatedListener)
  fun detachHistoryUpdatedListener(historyUpdatedListener: ChatHistoryUpdatedListener)
  fun attachNewActionInChatListener(newActionInChatListener: NewActionInChatListener)
  fun detachNewActionInChatListener(newActionInChatListener: NewActionInChatListener)
  fun attachConsultantMessagesListener(consultantMessagesListener: ConsultantMessagesListener)
  fun detachConsultantMessagesListener(consultantMessagesListener: ConsultantMessagesListener)
  fun attachConsultantTypingListener(consultantTypingListener: ConsultantTypingListener)
  fun detachConsultantTypingListener(consultantTypingListener: ConsultantTypingListener)
  fun rearrangeDateSeparators()
  /**
   * The interface only sets and queries this flag. It offers no method to clear it.
   */
  fun setMessagesDeliveredWhileBackground()
  fun hasMessagesDeliveredWhileBackground(): Boolean
}
