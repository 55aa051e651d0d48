/*
 * Folds each non-action chat model into the chat screen's view state. It copies the current
 * immutable state and changes only the fields that model carries. The presenter passes in its
 * stored state and receives a copy back, so any field a branch does not name keeps its earlier
 * value.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.mapper

import com.zennotor.vcc.android.feature.interactionView.chat.ChatInitialModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantGuestModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryProcessedModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.MessageSendingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.MessageTypingBlocked
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestModel

import strings.StringLookup

object BaseChatModelToViewStateMapper {
    fun map(currentViewState: ChatViewState, model: ChatModel) =
        when (model) {
            is ChatInitialModel -> {
                // Both this model and UploadRequestModel write uploadFileRequest, so whichever of
                // the two is mapped later decides the value.
                currentViewState.copy(
                    uploadFileRequest = model.showUploadButton,
                    sessionMode = model.sessionMode
                )
            }
            is HistoryRequestModel -> {
                currentViewState.copy(requestingNewChatMsgs = model.isActive)
            }
            is HistoryProcessedModel -> {
                // A finished history batch always clears the loading flag, whatever the last
                // HistoryRequestModel set, and records whether more history remains.
                currentViewState.copy(requestingNewChatMsgs = false, noMoreHistoryToDownload = model.isNoMoreHistory)
            }
            is UploadRequestModel -> {
                currentViewState.copy(uploadFileRequest = model.isActive)
            }
            is ConsultantGuestModel -> {
                currentViewState.copy(consultantGuestName = model.consultantName)
            }
            is MessageSendingBlocked -> {
                currentViewState.copy(isMessageSendingBlocked = model.blocked)
            }
            is MessageTypingBlocked -> {
                currentViewState.copy(isMessageTypingBlocked = model.blocked)
            }
            else -> throw IllegalArgumentException(StringLookup.get(6355) + model)
        }
}
