package com.zennotor.vcc.android.feature.interactionView.chat.presenter

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.chat.AvatarChangedAction
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatActionModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatInitialModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantInfoUpdateAction
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantMessageReceived
import com.zennotor.vcc.android.feature.interactionView.chat.ExternalTokenExpiredAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileDownloadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileUploadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.LastReadMessagePosition
import com.zennotor.vcc.android.feature.interactionView.chat.LinkPreviewUpdated
import com.zennotor.vcc.android.feature.interactionView.chat.NewMessageAction
import com.zennotor.vcc.android.feature.interactionView.chat.NewSessionHistoryMessages
import com.zennotor.vcc.android.feature.interactionView.chat.SystemMessageSentAction
import com.zennotor.vcc.android.feature.interactionView.chat.TypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.UnreadMessagesAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageAddedAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageReceivedByAgent
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.mapper.BaseChatModelToViewStateMapper
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

import strings.StringLookup

open class LivebankChatPresenter @Inject constructor(private val interactor: ChatInteractor) :
    ChatPresenter() {

    /**
     * Action models cause one-off view effects such as scrolls and notifications, not view state
     * changes; a null view makes each effect a no-op.
     */
    open fun processAction(model: ChatActionModel) {
        when (model) {
            is SystemMessageSentAction -> onSystemMessageSent(model)
            is NewMessageAction, is UnreadMessagesAction, is ConsultantMessageReceived -> onNewMessage()
            is UserMessageAddedAction, is UserMessageReceivedByAgent -> onUserMessageAdded()
            is FileDownloadStartedAction -> onFileDownloadStarted(model)
            is FileUploadStartedAction -> onFileUploadStarted()
            is ConsultantInfoUpdateAction -> onConsultantInfoUpdateAction(model)
            is LastReadMessagePosition -> view?.lastReadMessagePosition(model.position)
            is LinkPreviewUpdated -> view?.onLinkPreviewUpdated()
            is TypingAction -> view?.onTyping(model)
            is AvatarChangedAction -> view?.onAvatarChanged(model.avatarData)
            is ExternalTokenExpiredAction -> view?.onExternalTokenExpired()
            is NewSessionHistoryMessages -> onNewMessage()
        }
    }

    /**
     * Builds the first model from the interactor, so the upload flag and chat mode are read at the
     * moment this is called.
     */
    override fun getInitialModel(): ChatModel =
        ChatInitialModel(
            getInteractor().isUploadAvailable(),
            getInteractor().getChatMode(),
            getInteractor().isDisclaimerActive(),
        )

    override fun getInteractor(): ChatInteractor = interactor

    override fun isLastListItemsInvisible(invisible: Boolean) {
        view?.showScrollButton(invisible)
    }

    override fun checkForUnreadMessages() {
        getInteractor().checkForUnreadMessages()
    }

    override fun checkLastReadMessagePosition() {
        getInteractor().checkLastReadMessagePosition()
    }

    override fun onBackButtonClicked() {
        getInteractor().backClicked()
    }

    override fun onDeeplinkClicked(deeplink: String) {
        getInteractor().minimizeLivebankWithDeeplink(deeplink)
    }

    override fun downloadFile(file: LiveBankFile) {
        getInteractor().downloadFile(file)
    }

    override fun openFile(file: LiveBankFile) {
        getInteractor().openFile(file)
    }

    override fun onExitButtonClicked() {
        getInteractor().exitClicked()
    }

    override fun onMessageInputChanged(input: CharSequence) {
        getInteractor().messageInputChanged(input)
    }

    override fun onOutboundContentClicked(data: OutboundMessageData) {
        getInteractor().onOutboundContentClicked(data)
    }

    override fun onRichContentClicked(element: RichContentElement) {
        getInteractor().onRichContentClicked(element)
    }

    override fun onTakePhotoClicked() {
        getInteractor().takePhoto()
    }

    override fun onPickFileFromStorageClicked() {
        getInteractor().pickFileFromStorage()
    }

    override fun onOpenExchangedFiles() {
        getInteractor().openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun sendMessage(text: String) {
        getInteractor().sendMessage(text)
    }

    override fun addClientGreetingInformationMessage() {
        getInteractor().addClientGreetingInformationMessage()
    }

    override fun addChatbotMessage() {
        getInteractor().addChatbotMessage()
    }

    override fun setLastConsultantMessageAsRead() {
        getInteractor().setLastConsultantMessageAsRead()
    }

    override fun sendOutOfWorkingHoursMessageIfNeeded() {
        getInteractor().sendOutOfWorkingHoursMessageIfNeeded()
    }

    private fun onSystemMessageSent(action: SystemMessageSentAction) {
        if (view?.isLastMessage(action.message) == true) {
            view?.scrollToBottom()
        }
    }

    private fun onUserMessageAdded() {
        // Skips the scroll only when the last message is not known to be visible and the scroll
        // button is visible or unknown; with a null view it returns early.
        if (view?.isLastMessageVisible != true && view?.isScrollButtonVisible() != false) {
            return
        }

        view?.scrollToBottom()
    }

    /**
     * The upload button is hidden before scrolling so the new upload entry is shown at the bottom.
     */
    private fun onFileUploadStarted() {
        view?.showUploadButton(false)
        view?.scrollToBottom()
    }

    private fun onFileDownloadStarted(model: FileDownloadStartedAction) {
        // Historical downloads come from loaded history and never move the list or raise a
        // notification.
        if (!model.isHistorical) {
            // Same rule as onNewMessage: scroll when the user is already at the bottom, otherwise
            // flag the scroll button.
            if (view?.isLastMessageVisible == true || view?.isScrollButtonVisible() == false) {
                view?.scrollToBottom()
            } else {
                view?.showScrollButtonNotification()
            }
        }
    }

    private fun onConsultantInfoUpdateAction(model: ConsultantInfoUpdateAction) =
        view?.onChangeConsultantInfo(model.name, model.title)

    private fun onNewMessage() {
        // Follows the list only when the user is at the bottom or no scroll button is shown, so
        // reading older messages is not interrupted.
        if (view?.isLastMessageVisible == true || view?.isScrollButtonVisible() == false) {
            view?.scrollToBottom()
        } else {
            view?.showScrollButtonNotification()
        }
    }

    override fun requestChatHistory() {
        getInteractor().downloadHistory()
    }

    override fun onAttached(view: ChatView) {
        Timber.d(StringLookup.get(25251))
        // The base attach runs before the interactor starts, so models emitted on start can reach
        // an attached view.
        super.onAttached(view)
        getInteractor().start()
    }

    override fun onDetached(view: ChatView) {
        Timber.d(StringLookup.get(25254))
        // Stopped before the base detach, in the reverse order of onAttached, so no model arrives
        // after the view is gone.
        getInteractor().stop()
        super.onDetached(view)
    }

    /**
     * Actions return the unchanged state after their side effects run; every other model goes
     * through the mapper.
     */
    override fun processModel(model: ChatModel): BaseChatViewState =
        if (model is ChatActionModel) {
            processAction(model)
            getViewState()
        } else {
            BaseChatModelToViewStateMapper.map(getViewState() as ChatViewState, model)
        }
}
