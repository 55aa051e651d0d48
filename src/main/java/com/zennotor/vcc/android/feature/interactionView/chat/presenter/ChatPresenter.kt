/*
 * Defines what a chat screen presenter must handle: user events from the view, such as sending
 * text, picking files, tapping links and rich content, and navigation, plus list bookkeeping such
 * as unread checks, read position and history paging. It binds the base MVP presenter to ChatView,
 * ChatInteractor and ChatModel inputs. Every instance starts from a fresh ChatViewState.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

abstract class ChatPresenter :
    BaseMvpPresenter<ChatView, BaseChatViewState, ChatInteractor, ChatModel>() {

    /**
     * Declared as the base state type but set to the concrete ChatViewState. The model mapper
     * casts back to that type, so assigning another subtype would make that cast fail.
     */
    override var viewState: BaseChatViewState = ChatViewState()


    abstract fun sendMessage(text: String)
    abstract fun addClientGreetingInformationMessage()
    abstract fun addChatbotMessage()
    abstract fun onDeeplinkClicked(deeplink: String)
    abstract fun onBackButtonClicked()
    abstract fun onExitButtonClicked()
    abstract fun isLastListItemsInvisible(invisible: Boolean)
    abstract fun checkForUnreadMessages()
    abstract fun checkLastReadMessagePosition()
    abstract fun onPickFileFromStorageClicked()
    abstract fun onTakePhotoClicked()
    abstract fun onOpenExchangedFiles()
    abstract fun onRichContentClicked(element: RichContentElement)
    abstract fun onOutboundContentClicked(data: OutboundMessageData)
    abstract fun requestChatHistory()
    abstract fun onMessageInputChanged(input: CharSequence)
    abstract fun setLastConsultantMessageAsRead()
    abstract fun downloadFile(file: LiveBankFile)
    abstract fun openFile(file: LiveBankFile)
    abstract fun sendOutOfWorkingHoursMessageIfNeeded()
}
