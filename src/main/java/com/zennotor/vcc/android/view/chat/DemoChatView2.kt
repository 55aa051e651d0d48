/*
 * Hosts the demo chat screen: it inflates the chat layout, builds a NewDemoChatAdapter over the
 * shared chat message list, and wires the input field, file actions, top bar, auto-scroll button
 * and last-read button. User actions go from text watchers and click listeners to the injected
 * presenter. The presenter sends DemoChatViewState objects back through render, which toggles the
 * file actions, the typing indicator and whether the input is enabled. Injection must run before
 * anything else in init because the lateinit fields feed the adapter and every setup step.
 * onViewVisible and onViewHidden pair presenter attach and detach with starting and stopping the
 * scroll notifier.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.util.extensions.setCursorColor
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.isNullOrBlank
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.feature.richContent.model.ButtonType
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.chat.recycler.RecyclerViewReadMessageDetector
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.DotProgressBar
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import java.util.NoSuchElementException

import strings.StringLookup

/**
 * Acts as its own listener in three roles: scroll direction events from ChatScrollUpDownNotifier
 * toggle the auto-scroll button, read-message events from RecyclerViewReadMessageDetector drive
 * the notification dot and last-read button, and file taps from the adapter lead to download or
 * open.
 */
class DemoChatView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseChatView(context, attrs, defStyleAttr), ChatScrollUpDownNotifier.OnRecyclerViewOffsetListener, RecyclerViewReadMessageDetector.ReadMessageListener,
    NewDemoChatAdapter.OnChatFileClickListener {

    /**
     * Top bar that carries the back button, the consultant name and role, the logo and the avatar.
     */
    private val rmbar: DemoRmBarView by bindView(R.id.rmbar)

    private val inputLayout: ConstraintLayout by bindView(R.id.input_layout)

    private val messageEditText: EditText by bindView(R.id.message_edit_text)

    private val messageInputLayout: LinearLayout by bindView(R.id.message_input_layout)

    private val sendButton: ImageView by bindView(R.id.button_send)

    private val fileManager: ImageView by bindView(R.id.file_manager)

    private val takePhoto: ImageView by bindView(R.id.take_photo)

    private val gallery: ImageView by bindView(R.id.gallery)

    private val moreActions: ImageView by bindView(R.id.more_actions)

    /**
     * The dot bar and the text below are always shown or hidden together by
     * validateTypingActionVisible.
     */
    private val isTypingProgressBar: DotProgressBar by bindView(R.id.demo_chat_dot_progress_bar)

    private val isTypingText: TextView by bindView(R.id.demo_chat_is_typing_text_view)

    /**
     * Its visibility is the state that isScrollButtonVisible reports.
     */
    private val autoScrollButton: LivebankRoundButton by bindView(R.id.message_auto_scroll)

    /**
     * Its click listener is replaced on each valid lastReadMessagePosition call, so it jumps to
     * the most recent position reported.
     */
    private val lastReadMessageButton: Button by bindView(R.id.show_last_read_message_button)

    override val chatRecycler: RecyclerView by bindView(R.id.demo_chat_recycler)

    /**
     * Several methods cast this to DemoChatPresenter, so the injected instance must be one or
     * those calls throw ClassCastException.
     */
    @Inject
    override lateinit var presenter: ChatPresenter

    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var footerStateProvider: FooterStateProvider

    @Inject
    lateinit var linkFinder: LinkFinder

    @Inject
    lateinit var chatSurveyPresenter: ChatSurveyPresenter

    @Inject
    lateinit var filesManager: FilesManager

    @Inject
    lateinit var downloadManager: FileDownloadManager

    @Inject
    lateinit var avatarProvider: AvatarProvider

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var typingTextWatcher: TypingTextWatcher

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Assigned in init before any setup step reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var chatAdapter: NewDemoChatAdapter

    override lateinit var chatLayoutManager: LinearLayoutManager

    /**
     * Created in initChatScrollNotifier and started or stopped only from the visibility callbacks.
     */
    private lateinit var chatScrollNotifier: ChatScrollUpDownNotifier

    /**
     * Overwritten from every DemoChatViewState passed to render.
     */
    private var sessionMode: SessionProvider.SessionMode? = null


    /**
     * Given to the adapter so taps on outbound content items reach the presenter.
     */
    private val screenShareOnClick: (OutboundMessageData) -> Unit = {
        presenter.onOutboundContentClicked(it)
    }

    /**
     * URL-type buttons open their payload through openUrl and then notify the presenter. Every
     * other type only notifies the presenter, so onRichContentClicked runs in both branches.
     */
    private val richContentListener: (RichContentElement) -> Unit = {
        Timber.d(StringLookup.lookup(32155) + it)
        val action = it.type
        val type = ButtonType.getType(action)
        if (type == ButtonType.URL) {
            openUrl(it.payload)
            presenter.onRichContentClicked(it)
        } else {
            presenter.onRichContentClicked(it)
        }
    }

    override fun clearMessages() {
        chatAdapter.messages.clear()
        // A full refresh is needed because the whole list was emptied and no item range is
        // reported.
        chatAdapter.notifyDataSetChanged()
    }

    //------------------------------------------------------------
    init{
        // Must come first: the adapter constructor and the init steps below read injected lateinit
        // fields.
        InjectionContext.uiComponent.inject(this)

        // attachToRoot is true, so the bound child views exist before the init steps look them up.
        LayoutInflater.from(context).inflate(R.layout.demo_chat_view, this, true)

        chatAdapter = NewDemoChatAdapter(
            chatComponent.chatMessages,
            textResourcesProvider,
            styleProvider,
            filesManager,
            downloadManager,
            linkFinder,
            chatSurveyPresenter,
            footerStateProvider,
            this,
            screenShareOnClick,
            richContentListener,
            avatarProvider,
            {
                // The first of the two trailing callbacks hides the input and the first disclaimer
                // message, and the second shows them again. Both do nothing unless this
                // configuration flag is set.
                if (applicationConfigurationProvider.isSShideChatInputAndDisclaimerDuringInvalid()) {
                    // post runs the change later on the view's message queue instead of inside the
                    // adapter callback. The catch covers a list that holds no disclaimer message,
                    // which makes hideFirstChatMessage throw.
                    post {
                        hideInput()
                        try {
                            hideFirstChatMessage(ChatMessageSource.Disclaimer)
                        } catch (e: NoSuchElementException) {
                            Timber.d(e)
                        }
                    }
                }

            },
            {
                if (applicationConfigurationProvider.isSShideChatInputAndDisclaimerDuringInvalid()) {
                    post {
                        showInput()
                        try {
                            // Mirrors the hide path above: a list without a disclaimer throws, and
                            // the throw is only logged.
                            showFirstChatMessage(ChatMessageSource.Disclaimer)
                        } catch (e: NoSuchElementException) {
                            Timber.d(e)
                        }
                    }
                }
            }
        )

        // The recycler is set up before the scroll notifier because the notifier wraps
        // chatRecycler.
        initChatRecyclerView()
        setOnClickListeners()
        setBackgroundColor()
        initChatInputView()
        initAutoScrollButton()
        initChatScrollNotifier()

        // The typing dots take the same messageNotificationColor that tints the auto-scroll
        // notification and the last-read button.
        isTypingProgressBar.setDotColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().messageNotificationColor))
        rmbar.setDynamicStyle()
        lastReadMessageButton.text = textResourcesProvider.getText(ApplicationTextResourcesKey.UnreadMessagesButtonCaption)

    }
    //------------------------------------------------------------

    private fun animateFilesActions(uploadFileRequest: Boolean, filesActionsExpanded: Boolean) {
        Timber.d(StringLookup.lookup(29901) + uploadFileRequest + StringLookup.lookup(29902) + filesActionsExpanded)
        // The delayed transition must start before applyTo so that the visibility changes below
        // animate.
        TransitionManager.beginDelayedTransition(inputLayout, androidx.transition.AutoTransition())
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so only the visibilities set here change.
        constraintSet.clone(inputLayout)
        val visibility = if (filesActionsExpanded) View.VISIBLE else View.GONE
        constraintSet.setVisibility(takePhoto.id, visibility)
        constraintSet.setVisibility(gallery.id, visibility)
        // Three outcomes. Expanded: camera and gallery visible, more-actions hidden, file manager
        // visible. Upload requested but not expanded: camera and gallery hidden, more-actions
        // visible, file manager hidden. Neither flag: camera, gallery and more-actions all hidden,
        // file manager visible.
        if (uploadFileRequest && !filesActionsExpanded) {
            constraintSet.setVisibility(moreActions.id, View.VISIBLE)
            constraintSet.setVisibility(fileManager.id, View.GONE)
        } else {
            constraintSet.setVisibility(moreActions.id, View.GONE)
            constraintSet.setVisibility(fileManager.id, View.VISIBLE)
        }
        constraintSet.applyTo(inputLayout)
    }


    private fun clearMessageBox() {
        messageEditText.text.clear()
        // The input type is assigned twice. The first assignment adds the no-suggestions flag, and
        // the final one leaves text class, sentence caps and multiline.
        messageEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        messageEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    /**
     * Passed as the callback of DemoFilesActionsTextWatcher, so edits to the message collapse the
     * file actions.
     */
    fun filesAction() {
        (presenter as DemoChatPresenter).collapseFilesActions()
    }

    private fun initAutoScrollButton() {
        val fastCustomizationConfig = styleProvider.getFastCustomizationConfig()
        // A color int from a resource, passed as both stroke arguments.
        val strokeSize = ContextCompat.getColor(context, R.color.demo_round_button_background_stroke)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val inactiveTint = Color.parseColor(fastCustomizationConfig.clientSecondaryColor)
        val activeTint = Color.parseColor(fastCustomizationConfig.clientMainColor)

        autoScrollButton.setNotificationColor(Color.parseColor(fastCustomizationConfig.messageNotificationColor))
        autoScrollButton.setBackgroundDrawableColor(inactiveTint, activeTint, strokeSize, strokeSize)
        autoScrollButton.setOnClickListener { onScrollButtonClick() }
    }

    private fun initChatInputView() {
        Timber.d(StringLookup.lookup(29905))
        messageEditText.addTextChangedListener(typingTextWatcher)
        // Three watchers are registered on the same field: typing notification, file-action
        // collapse, and forwarding the text to the presenter.
        messageEditText.addTextChangedListener(DemoFilesActionsTextWatcher(::filesAction))
        messageEditText.addTextChangedListener(MessageChangedWatcher(::messageChangedAction))
        // setFilters replaces the whole filter array, so only this length cap applies. Input
        // longer than the configured maximum is cut off.
        messageEditText.setFilters(arrayOf(InputFilter.LengthFilter(applicationConfigurationProvider.getMaxMessageLength())))
        // Gaining focus collapses the file actions, and losing focus hides the soft keyboard.
        messageEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.let { (presenter as DemoChatPresenter).collapseFilesActions() }
            } else {
                messageEditText.hideSoftKeyboard()
            }
        }
        messageEditText.hint = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChatInputWatermark)
        isTypingText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SecondPartyIsTypingMessage)

        val fastCustomizationConfig = styleProvider.getFastCustomizationConfig()
        messageEditText.setTextColor(styleProvider.getColor(fastCustomizationConfig.clientChatInputFontColor))
        styleProvider.setTextViewTextColor(isTypingText, fastCustomizationConfig.clientChatAgentFontColor)
        styleProvider.setDrawableStrokeColor(messageInputLayout.background, fastCustomizationConfig.clientChatInputFieldBorderColor)
        styleProvider.setTextViewTextColor(messageEditText, fastCustomizationConfig.clientChatInputFontColor)
        val clientChatInputCursorColor = fastCustomizationConfig.clientChatInputCursorColor
        // The cursor is recolored only when a cursor color is configured; otherwise the default
        // stays.
        if (clientChatInputCursorColor != null) {
            messageEditText.setCursorColor(Color.parseColor(clientChatInputCursorColor))
        }
        styleProvider.setDrawableBackgroundColor(messageInputLayout.background, fastCustomizationConfig.clientChatInputBackgroundColor)
        styleProvider.setButtonBackgroundTintColor(lastReadMessageButton, fastCustomizationConfig.messageNotificationColor)

        sendButton.setOnClickListener {
            sendButtonClicked()
        }
    }

    private fun initChatRecyclerView() {
        chatLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // stackFromEnd keeps a short conversation pinned to the bottom, as a chat expects.
        chatLayoutManager.stackFromEnd = true
        chatRecycler.layoutManager = chatLayoutManager
        chatRecycler.setHasFixedSize(true)
        // With no item animator, notifyItemChanged from hide or show rebinds the row without a
        // change animation.
        chatRecycler.itemAnimator = null
        chatRecycler.adapter = chatAdapter
        // The read-message detector below gets the same chatMessages list as the adapter.
        chatRecycler.addOnScrollListener(scrollListener)
        // initialization of message read event
        rvChildDetector = RecyclerViewReadMessageDetector(
            chatComponent.chatMessages, chatRecycler,
            this@DemoChatView2
        )
    }

    private fun initChatScrollNotifier() {
        // The notifier reports up and down scrolls to this view, but only after start() in
        // onViewVisible.
        chatScrollNotifier = ChatScrollUpDownNotifier(chatRecycler)
        chatScrollNotifier.scrollListener = this
    }

    internal fun messageChangedAction(message: CharSequence?) {
        // The non-null assertion throws NullPointerException if a watcher passes null.
        presenter.onMessageInputChanged(message!!)
    }


    private fun onBackButtonClicked() {
        presenter.onBackButtonClicked()
    }

    private fun onScrollButtonClick() {
        // After scrolling to the bottom, the notification dot and the button are cleared and the
        // read detector's finish is called.
        this.scrollToBottom()
        autoScrollButton.showNotification(false)
        autoScrollButton.visibility = View.GONE
        rvChildDetector.finish()
    }

    private fun sendButtonClicked() {
        // Text made only of whitespace is neither sent nor cleared.
        if (messageEditText.isNullOrBlank()) {
            return
        }
        // The text is read before clearMessageBox; in the other order an empty string would be
        // sent.
        val message = messageEditText.text.toString()
        clearMessageBox()
        presenter.sendMessage(message)
    }

    private fun setBackgroundColor() {
        this.setBackgroundColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientBackgroundColor))
    }

    private fun setOnClickListeners() {
        fileManager.setOnClickListener {
            presenter.onOpenExchangedFiles()
        }
        takePhoto.setOnClickListener {
            presenter.onTakePhotoClicked()
        }
        gallery.setOnClickListener {
            presenter.onPickFileFromStorageClicked()
        }
        moreActions.setOnClickListener {
            (presenter as DemoChatPresenter).expandFilesActions()
        }
        rmbar.setOnBackButtonClickListener {
            onBackButtonClicked()
        }
    }

    private fun showAutoScrollButton(show: Boolean) {
        // The notification dot is cleared even when the button is being shown, unlike
        // showScrollButton, which keeps it.
        autoScrollButton.showNotification(false)
        autoScrollButton.visibility = if(show) View.VISIBLE else View.GONE
    }

    //------------------------------------------------------------
    private fun validateFilesActionExpand(state: DemoChatViewState) {
        animateFilesActions(
            state.uploadFileRequest,
            state.filesActionsExpanded
        )
    }

    private fun validateInputMessage(state: DemoChatViewState){
        // The two flags are independent: typing blocked disables the field, and sending blocked
        // hides only the send button.
        messageEditText.isEnabled = !state.isMessageTypingBlocked
        sendButton.visibility = if (state.isMessageSendingBlocked) View.GONE else View.VISIBLE
    }
    private fun validateTypingActionVisible(state: DemoChatViewState){
        // INVISIBLE keeps the indicator's layout space, so hiding it does not shift the views
        // around it.
        isTypingProgressBar.visibility = if(state.typingVisible) View.VISIBLE else View.INVISIBLE
        isTypingText.visibility = if(state.typingVisible) View.VISIBLE else View.INVISIBLE
    }
    override fun render(viewState: BaseChatViewState) {
        // The base state is rendered first. Any state that is not a DemoChatViewState fails the
        // cast and throws ClassCastException.
        super.render(viewState)
        viewState as DemoChatViewState
        sessionMode = viewState.sessionMode
        validateFilesActionExpand(viewState as DemoChatViewState)
        validateTypingActionVisible(viewState as DemoChatViewState)
        validateInputMessage(viewState as DemoChatViewState)
    }
    //------------------------------------------------------------

    override fun onScrollDown() {
        showAutoScrollButton(false)
    }

    override fun onScrollUp() {
        showAutoScrollButton(true)
    }

    override fun showUploadButton(upload: Boolean) {
    }

    override fun showScrollButton(show: Boolean) {
        // Only visibility changes here; the notification dot keeps its state.
        autoScrollButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun allMessagesRead() {
        autoScrollButton.showNotification(false)
    }

    override fun isScrollButtonVisible(): Boolean {
        return autoScrollButton.visibility == View.VISIBLE
    }

    override fun lastReadMessagePosition(position: Int) {
        super.lastReadMessagePosition(position)
        // Out-of-range positions are ignored and the previous listener stays. With 10 messages,
        // position 10 or -1 changes nothing, while 9 installs a listener that scrolls to the last
        // row.
        if (position > -1 && position < chatAdapter.messages.size) {
            lastReadMessageButton.setOnClickListener {
                // The position is captured in the listener, and the button hides itself after
                // jumping.
                chatRecycler.scrollToPosition(position)
                lastReadMessageButton.visibility = View.GONE
            }
        }
    }

    override fun showScrollButtonNotification() {
        // The dot appears only while the newest message is off screen.
        if (!isLastMessageVisible) {
            autoScrollButton.showNotification(true)
        }
    }

    override fun onViewHidden() {
        super.onViewHidden()
        // Detaching first stops presenter renders to a hidden view before the keyboard and
        // auto-scroll button are cleared.
        this.presenter.detach(this)
        this.hideSoftKeyboard()
        showAutoScrollButton(false)
        // Skipped in layout editor preview mode.
        if (!isInEditMode()) {
            chatScrollNotifier.stop()
        }
    }

    override fun onViewVisible() {
        super.onViewVisible()
        // Attaching comes before scrolling to the bottom so that the presenter can push state as
        // the view reappears.
        this.presenter.attach(this)
        this.scrollToBottom()
        if (!isInEditMode()) {
            chatScrollNotifier.start()
        }
    }

    override fun onChangeConsultantInfo(name: String, role: String) {
        post {
            // When both name and role are empty, the bar is left as is and the logo keeps showing.
            if (name.length > 0 || role.length > 0) {
                rmbar.showConsultantInfo(name, role)
                rmbar.hideLogo()
            }
        }
    }

    override fun onAvatarChanged(data: AvatarData?) {
        super.onAvatarChanged(data)
        rmbar.setConsultantAvatar(data)
    }

    override fun onFileDownload(file: LiveBankFile) {
        // When the permission flag is true, a dialog is shown first. Confirming downloads the file
        // and declining only logs. When the flag is false, the file downloads at once.
        if (applicationConfigurationProvider.isPermissionToDownloadFile()) {
            popupRenderingComponent.showDownloadFilePermissionDialog( this.context, {
                Timber.d(StringLookup.lookup(29974) + applicationConfigurationProvider.isPermissionToDownloadFile() + StringLookup.lookup(29975) + file)
                presenter.downloadFile(file)
            }, {
                Timber.d(StringLookup.lookup(30262) + applicationConfigurationProvider.isPermissionToDownloadFile() + StringLookup.lookup(30263) + file)
            })
        } else {
            Timber.d(StringLookup.lookup(29942) + applicationConfigurationProvider.isPermissionToDownloadFile() + StringLookup.lookup(29943) + file)
            presenter.downloadFile(file)
        }
    }

    override fun onFileOpen(file: LiveBankFile) {
        presenter.openFile(file)
    }

    override fun onLastReadMessageAppear() {
        lastReadMessageButton.visibility = View.GONE
    }

    override fun onLastReadMessageVisible(visible: Boolean) {
        // The meaning is inverted: when the last read message is visible, the button is hidden;
        // otherwise it is shown.
        this.lastReadMessageButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onLinkPreviewUpdated() {
        // A full refresh is used because no changed position is passed in.
        chatAdapter.notifyDataSetChanged()
    }

    fun showInput() {
        inputLayout.visibility = View.VISIBLE
    }

    fun hideInput() {
        inputLayout.visibility = View.GONE
    }

    /**
     * Hides only the first message from the given source. It throws NoSuchElementException if the
     * list has none, and the post in the adapter callback catches it.
     */
    override fun hideFirstChatMessage(messageType: ChatMessageSource) {
        for (message in chatAdapter.messages) {
            // The source is compared by identity, and only the first match is changed.
            if (message.source === messageType) {
                // indexOf gives the adapter position, so notifyItemChanged rebinds only that row.
                val i = chatAdapter.messages.indexOf(message)
                message.isHidden = true
                chatAdapter.notifyItemChanged(i)
                return
            }
        }
        throw NoSuchElementException(StringLookup.lookup(29936))
    }

    override fun showFirstChatMessage(messageType: ChatMessageSource) {
        for (message in chatAdapter.messages) {
            // Mirrors hideFirstChatMessage: the first message whose source is identical is
            // unhidden, and a list with no match throws NoSuchElementException.
            if (message.source === messageType) {
                val i = chatAdapter.messages.indexOf(message)
                message.isHidden = false
                chatAdapter.notifyItemChanged(i)
                return
            }
        }
        throw NoSuchElementException(StringLookup.lookup(29964))
    }
}
