/*
 * Renders a chat conversation in a RecyclerView by handing every adapter callback to a manager of
 * per-message-type delegates. The constructor builds all delegates once and registers them with
 * the manager. Each delegate gets the shared style, text, file and footer providers plus the click
 * callbacks it needs. getItemViewType asks the manager for a view type from the message list and
 * position, onCreateViewHolder asks it for a holder of that type, and onBindViewHolder asks it to
 * fill the holder from the same list. The list itself goes to BaseChatAdapter and is read back
 * through the inherited messages property.
 */
package com.zennotor.vcc.android.view.chat

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegateManager
import com.zennotor.vcc.android.view.chat.delegates.DemoClientFileMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoClientMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantFileMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantFilePreviewMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantInteractionMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoDisclaimerMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoLinkPreviewMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoScreenShareAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSeparatorDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSurveyInfoAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSurveyMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.DemoSystemMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.UndefinedAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.buttons.DemoButtonsRichContentMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.carousel.DemoCarouselMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.image.DemoImageRichContentMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.richContent.quickReplies.DemoQuickRepliesMessageAdapterDelegate
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

/**
 * The optional callbacks default to null and are forwarded as they are, null included.
 * screenShareOnClick and the two Runnables reach only the screen-share delegate, while
 * richContentListener is shared by the quick-replies, carousel and buttons delegates.
 */
class NewDemoChatAdapter(
    messages: ChatMessagesList,
    textResourcesProvider: ITextResourcesProvider,
    styleProvider: IStyleProvider,
    fileManager: FilesManager,
    downloadManager: FileDownloadManager,
    linkFinder: LinkFinder,
    chatSurveyPresenter: ChatSurveyPresenter,
    footerStateProvider: FooterStateProvider,
    onChatFileClickListener: OnChatFileClickListener,
    screenShareOnClick: ((OutboundMessageData) -> Unit)? = null,
    richContentListener: ((RichContentElement) -> Unit)? = null,
    avatarProvider: AvatarProvider,
    hideInputAndDisclaimer: Runnable? = null,
    showInputAndDisclaimer: Runnable? = null
) : BaseChatAdapter(messages) {

    /**
     * Built once during construction, so all delegates receive the same provider instances. The
     * manager is typed on List<ChatMessage>, which is what all three overrides hand it as items.
     */
    private val delegateManager: AdapterDelegateManager<List<ChatMessage>> =
        AdapterDelegateManager<List<ChatMessage>>().apply {
            addDelegate(
                DemoLinkPreviewMessageAdapterDelegate(
                    styleProvider,
                    linkFinder,
                    textResourcesProvider,
                    footerStateProvider
                )
            )
            addDelegate(
                DemoClientMessageAdapterDelegate(
                    styleProvider,
                    textResourcesProvider,
                    footerStateProvider
                )
            )
            // Unlike the other two file delegates, this one takes onChatFileClickListener before
            // footerStateProvider, so check the argument order when changing either signature.
            addDelegate(
                DemoConsultantFilePreviewMessageAdapterDelegate(
                    fileManager,
                    styleProvider,
                    downloadManager,
                    textResourcesProvider,
                    onChatFileClickListener,
                    footerStateProvider
                )
            )
            addDelegate(
                DemoConsultantMessageAdapterDelegate(
                    styleProvider,
                    textResourcesProvider,
                    footerStateProvider
                )
            )
            // The system delegate takes the text provider before the style provider, the reverse
            // of the client and consultant message delegates above.
            addDelegate(
                DemoSystemMessageAdapterDelegate(
                    textResourcesProvider,
                    styleProvider,
                    footerStateProvider
                )
            )
            // Needs only the style provider, as does the survey-info delegate below.
            addDelegate(
                DemoDisclaimerMessageAdapterDelegate(
                    styleProvider
                )
            )
            // The consultant and client file delegates take the same arguments in the same order:
            // file manager, style, download manager, text, footer state, then the click listener.
            addDelegate(
                DemoConsultantFileMessageAdapterDelegate(
                    fileManager,
                    styleProvider,
                    downloadManager,
                    textResourcesProvider,
                    footerStateProvider,
                    onChatFileClickListener
                )
            )
            addDelegate(
                DemoClientFileMessageAdapterDelegate(
                    fileManager,
                    styleProvider,
                    downloadManager,
                    textResourcesProvider,
                    footerStateProvider,
                    onChatFileClickListener
                )
            )
            // The only delegate that receives chatSurveyPresenter.
            addDelegate(
                DemoSurveyMessageAdapterDelegate(
                    textResourcesProvider,
                    styleProvider,
                    chatSurveyPresenter
                )
            )
            addDelegate(
                DemoSurveyInfoAdapterDelegate(
                    styleProvider
                )
            )
            addDelegate(
                DemoSeparatorDelegate(
                    styleProvider,
                    textResourcesProvider
                )
            )
            // The only receiver of screenShareOnClick and of the hide/show Runnables, any of which
            // may be null.
            addDelegate(
                DemoScreenShareAdapterDelegate(
                    textResourcesProvider,
                    styleProvider,
                    footerStateProvider,
                    screenShareOnClick,
                    hideInputAndDisclaimer,
                    showInputAndDisclaimer
                )
            )
            // Gets the fast-customization config rather than the whole style provider, and
            // getFastCustomizationConfig is called once here when the adapter is built, not on
            // each bind. It is also the only delegate given the avatar provider.
            addDelegate(
                DemoConsultantInteractionMessageAdapterDelegate(
                    textResourcesProvider,
                    styleProvider.getFastCustomizationConfig(),
                    avatarProvider
                )
            )
            // Quick replies, carousel and buttons all share one richContentListener, so a single
            // handler receives RichContentElement values from all three.
            addDelegate(
                DemoQuickRepliesMessageAdapterDelegate(
                    styleProvider,
                    textResourcesProvider,
                    footerStateProvider,
                    richContentListener
                )
            )
            addDelegate(
                DemoCarouselMessageAdapterDelegate(
                    styleProvider,
                    textResourcesProvider,
                    footerStateProvider,
                    richContentListener
                )
            )
            addDelegate(
                DemoImageRichContentMessageAdapterDelegate(
                    styleProvider,
                    textResourcesProvider,
                    footerStateProvider
                )
            )
            addDelegate(
                DemoButtonsRichContentMessageAdapterDelegate(
                    styleProvider,
                    richContentListener
                )
            )
            // Registered after every typed delegate and built with no dependencies.
            addDelegate(UndefinedAdapterDelegate())
        }

    /**
     * The view type is whatever the manager derives from the whole list at this position, so
     * onCreateViewHolder later receives a type that the same manager must map back to a delegate.
     */
    override fun getItemViewType(position: Int): Int =
        delegateManager.getViewType(messages, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the last message are skipped without binding. With 3 messages, position 3
        // gives 3 > 2 and returns; with an empty list every position returns because 0 > -1.
        if (position > messages.size - 1) {
            return
        }
        // The manager receives the whole list plus the position rather than a single message.
        delegateManager.onBindViewHolder(messages, holder, position)
    }

    /**
     * Holder creation is driven only by viewType, the value produced earlier by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateManager.onCreateViewHolder(parent, viewType)

    /**
     * Implemented by the caller and passed to the three file delegates; each callback receives a
     * LiveBankFile.
     */
    interface OnChatFileClickListener {
        fun onFileDownload(file: LiveBankFile)

        fun onFileOpen(file: LiveBankFile)
    }
}
