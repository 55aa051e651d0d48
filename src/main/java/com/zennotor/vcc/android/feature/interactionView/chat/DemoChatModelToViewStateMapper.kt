/*
 * Folds one chat model into a new demo view state as a pure function that returns copies. Most
 * models go to the base mapper, which updates the wrapped base state. An upload request also sets
 * filesActionsExpanded from its isActive flag. An upload notification leaves the state as it is.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.feature.interactionView.chat.mapper.BaseChatModelToViewStateMapper

object DemoChatModelToViewStateMapper {

    fun map(currentViewState: DemoChatViewState, model: ChatModel): DemoChatViewState {
        return when (model) {
            is ChatInitialModel -> {
                // Does the same as the else branch: only the wrapped base state changes, and the
                // demo flags are kept.
                currentViewState.copy(baseChatViewState = BaseChatModelToViewStateMapper.map(currentViewState.baseChatViewState, model))
            }
            is UploadRequestModel -> {
                currentViewState.copy(baseChatViewState = BaseChatModelToViewStateMapper.map(currentViewState.baseChatViewState, model), filesActionsExpanded = model.isActive)
            }
            is UploadRequestNotificationModel -> {
                // Returns the same instance, so the notification changes neither the base state
                // nor the flags.
                currentViewState
            }
            else -> {
                currentViewState.copy(baseChatViewState = BaseChatModelToViewStateMapper.map(currentViewState.baseChatViewState, model))
            }
        }

    }
}
