/*
 * Builds a chat screen view that gets its dependencies from the UI injection component and
 * inflates demo_chat_view into itself. It then creates a NewDemoChatAdapter over the chat
 * component's message list and a vertical LinearLayoutManager. It meets the BaseChatView contract
 * by overriding the recycler, adapter, layout manager, interaction type and listener properties,
 * and it also acts as the adapter's file-click listener. Injection has to run before the adapter
 * is built, because the adapter is built from injected fields.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView

class DemoChatView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseChatView(context, attrs, defStyleAttr), NewDemoChatAdapter.OnChatFileClickListener {

    /**
     * Starts as null, so any code that reads it has to handle the case where no state has been
     * assigned yet.
     */
    override var presentationState: ServicesState? = null

    override val chatRecycler: RecyclerView by bindView(R.id.demo_chat_recycler)
    override lateinit var chatAdapter: NewDemoChatAdapter

    override lateinit var chatLayoutManager: LinearLayoutManager

    @Inject
    lateinit var chatSurveyPresenter: ChatSurveyPresenter

    @Inject
    override lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var downloadManager: FileDownloadManager

    @Inject
    lateinit var filesManager: FilesManager

    @Inject
    lateinit var linkFinder: LinkFinder

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var footerStateProvider: FooterStateProvider

    @Inject
    lateinit var avatarProvider: AvatarProvider

    override var interactionType: InteractionType? = null

    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null

    init {
        // This has to come first: the lateinit fields read on the adapter line are only filled
        // here, and reading them earlier throws UninitializedPropertyAccessException.
        InjectionContext.uiComponent.inject(this)

        // attachToRoot is true, so the layout's views become children of this view rather than a
        // separate hierarchy.
        LayoutInflater.from(context).inflate(R.layout.demo_chat_view, this, true)

        // The adapter shares chatComponent.chatMessages and gets this view as its
        // OnChatFileClickListener, so file taps from message rows come back to onFileDownload and
        // onFileOpen here.
        chatAdapter = NewDemoChatAdapter(chatComponent.chatMessages, textResourcesProvider, styleProvider, filesManager, downloadManager, linkFinder, chatSurveyPresenter, footerStateProvider, this, avatarProvider = avatarProvider)
        // Vertical and not reversed, so the first item of chatMessages is laid out at the top.
        chatLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onFileDownload(file: LiveBankFile) {

    }

    override fun onFileOpen(file: LiveBankFile) {

    }
}
