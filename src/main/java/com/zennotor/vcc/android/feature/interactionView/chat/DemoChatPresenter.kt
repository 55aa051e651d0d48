/*
 * Demo presenter on top of the Livebank chat presenter, holding a DemoChatViewState whose typing
 * and file-actions flags it renders directly. Typing and file-download actions are handled here
 * and all other actions go to the base presenter. Non-action models are turned into a new state by
 * DemoChatModelToViewStateMapper. Every cast assumes viewState is always a DemoChatViewState; any
 * other value throws ClassCastException.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.LivebankChatPresenter

@Singleton
internal class DemoChatPresenter @Inject constructor(
        override val interactor: LivebankChatInteractor
) : LivebankChatPresenter(interactor) {

    /**
     * Initial state; anything later assigned must also be a DemoChatViewState for the casts below
     * to hold.
     */
    override var viewState: BaseChatViewState = DemoChatViewState()


    private fun onFileDownloadStarted(action: FileDownloadStartedAction) {
        // Downloads replayed from history don't scroll; only live ones move the view to the
        // bottom.
        if (!action.isHistorical) {
            view?.scrollToBottom()
        }
    }


    private fun onTypingAction(action: TypingAction) {
        // Renders a copy with only typingVisible changed, and the other flags and base state are
        // kept.
        render((viewState as DemoChatViewState).copy(typingVisible = action.isTyping))
    }

    fun collapseFilesActions() {
        render((viewState as DemoChatViewState).copy(filesActionsExpanded = false))
    }

    fun expandFilesActions() {
        render((viewState as DemoChatViewState).copy(filesActionsExpanded = true))
    }


    override fun processAction(model: ChatActionModel) {
        when (model) {
            is TypingAction -> {
                onTypingAction(model)
            }
            is FileDownloadStartedAction -> {
                onFileDownloadStarted(model)
            }
            else -> {
                super.processAction(model)
            }
        }
    }

    override fun processModel(model: ChatModel): BaseChatViewState {
        val currentViewState = viewState as DemoChatViewState
        return when (model) {
            is ChatActionModel -> {
                // Actions render as a side effect, so this branch returns the presenter's state as
                // read after processAction has run.
                processAction(model)
                viewState
            }
            else -> {
                DemoChatModelToViewStateMapper.map(this.viewState as DemoChatViewState, model)
            }
        }
    }
}
