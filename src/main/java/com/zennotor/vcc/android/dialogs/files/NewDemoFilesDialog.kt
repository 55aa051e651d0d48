/*
 * Full-screen dialog fragment that lists the session's files and lets the client add, download and
 * open them. It is the FilesView of an injected FilesPresenter, attached at the end of
 * onActivityCreated and detached in onDestroyView. The presenter drives it through render, which
 * fades the add button and replaces the adapter's list, and through updateFile, openFile and
 * scrollToBegin. Clicks flow back as presenter calls, and reaching the last fully visible row asks
 * the presenter for more files.
 */
package com.zennotor.vcc.android.dialogs.files

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.listenForItemInserted
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.SimpleAnimatorListener
import com.zennotor.vcc.android.feature.interactionView.files.BaseFilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.FilesView
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.view.chat.recycler.FileManagerSidesSpacingDecorator
import com.zennotor.vcc.android.view.chat.recycler.VerticalSpacingDecorator
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import zq.StringLookup

private const val ANIM_DURATION = 0L

class NewDemoFilesDialog : DialogFragment(),
    FilesView {

    @Inject
    lateinit var presenter: FilesPresenter
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent
    @Inject
    lateinit var pdfHelper: PdfHelper
    /**
     * Observers from animated scrollToBegin calls that have not fired yet, kept so onDestroyView
     * can unregister them from the adapter.
     */
    private val scrollDataObserver = mutableListOf<RecyclerView.AdapterDataObserver>()

    private val mainLayout: ConstraintLayout by bindView(R.id.files_dialog_main_layout)
    private val closeButton: ImageView by bindView(R.id.close_button)
    private val addFilesButton: LinearLayout by bindView(R.id.add_file_button)
    private val addFilesButtonIcon: ImageView by bindView(R.id.add_file_button_icon)
    private val addFilesButtonText: TextView by bindView(R.id.add_file_button_text)
    private val filesDialogHeader: TextView by bindView(R.id.files_dialog_header)
    private val filesRecycler: RecyclerView by bindView(R.id.files_dialog_recycler)
    private val emptyFilesHeader: TextView by bindView(R.id.empty_files_header)
    private val emptyFilesMessage: TextView by bindView(R.id.empty_files_message)
    private val emptyFileListInfoGroup: Group by bindView(R.id.empty_file_list_info_group)

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var filesAdapter: NewDemoFilesAdapter
    /**
     * Set when a load-more request goes out and cleared by the next render, so reaching the end of
     * the list asks only once per response.
     */
    private var isMoreFileRequest = false
    /**
     * False until the first render, so the scroll listener sends no load-more request before any
     * list has arrived.
     */
    private var readyForScrolling = false

    /**
     * The add-button animation in progress, if any; playAnimation cancels it before starting the
     * next one, and its end listener sets this back to null.
     */
    private var currentAnimation: ObjectAnimator? = null
    private lateinit var dismissCallback: () -> Unit

    companion object {
        @JvmField
        val FILES_DIALOG_TAG: String? = null

        init {
            // Fills in the string constants of this class at class load
            StringLookup.load(NewDemoFilesDialog::class.java, 1426)
        }

        fun newInstance(dismissCallback: () -> Unit): NewDemoFilesDialog {
            val dialog = NewDemoFilesDialog()
            dialog.dismissCallback = dismissCallback
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionContext.uiComponent.inject(this)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_DemoVccDialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.demo_files_dialog, container, false)
    }

    /**
     * presenter.attach comes last so that the views, styles and filesAdapter are ready for any
     * view call the presenter makes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d(StringLookup.get(24479))

        setDynamicStyle()
        initRecycler()
        setTexts()
        closeButton.setOnClickListener {
            // The callback is called before dismiss(), so the caller is notified even though the
            // fragment is leaving. Because it is a lateinit set only by newInstance, a dialog
            // recreated by the system has none and skips it.
            if (::dismissCallback.isInitialized) dismissCallback()
            dismiss()
        }
        addFilesButton.setOnClickListener {
            onAddFilesClick()
        }

        presenter.attach(this)
    }

    /**
     * The presenter is detached so it stops calling into views that are gone, and scroll observers
     * still pending are taken off the adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detach(this)

        scrollDataObserver.forEach { filesAdapter.unregisterAdapterDataObserver(it) }
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        filesAdapter = NewDemoFilesAdapter(requireContext(), textResourcesProvider)
        // Downloads go through the presenter; when isPermissionToDownloadFile is true the user
        // first sees a popup, where the first callback downloads and the second only logs.
        filesAdapter.onFileDownloadListener = { file: LiveBankFile ->
            if (applicationConfigurationProvider.isPermissionToDownloadFile) {
                popupRenderingComponent.showDownloadFilePermissionDialog(
                    filesAdapter.context, {
                        Timber.d(StringLookup.get(7341) + applicationConfigurationProvider.isPermissionToDownloadFile + StringLookup.get(7342) + file)
                        presenter.downloadFile(file)
                    },
                    {
                        Timber.d(StringLookup.get(7575) + applicationConfigurationProvider.isPermissionToDownloadFile + StringLookup.get(7576) + file)
                    })
            } else {
                Timber.d(StringLookup.get(19560) + applicationConfigurationProvider.isPermissionToDownloadFile + StringLookup.get(19561) + file)
                presenter.downloadFile(file)
            }
        }
        filesAdapter.onFileOpenListener = { file: LiveBankFile ->
            presenter.openFile(file)
        }

        with(filesRecycler) {
            this.layoutManager = this@NewDemoFilesDialog.layoutManager

            val sidesMargin = resources.getDimensionPixelSize(R.dimen.files_dialog_files_side_margin)
            val verticalSpacing = resources.getDimensionPixelSize(R.dimen.small_margin)
            addItemDecoration(FileManagerSidesSpacingDecorator(sidesMargin))
            addItemDecoration(VerticalSpacingDecorator(verticalSpacing))

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // The adapter is set once the layout manager, decorations and animator are in place;
            // change animations were turned off just above, so notifyItemChanged from updateFile
            // rebinds a row without the default cross-fade.
            adapter = filesAdapter

            // scrollListener is declared further down, but as a property initializer it is
            // assigned at construction, before onActivityCreated runs.
            addOnScrollListener(scrollListener)
        }
    }

    private fun onAddFilesClick() {
        // The popup reports the chosen option as an int: 0 starts taking a photo, 1 picks a file
        // from storage, and any other value does nothing.
        popupRenderingComponent.showFileUploadDialog(requireContext()) { type: Int ->
            when (type) {
                0 -> presenter.onTakePhotoClicked()
                1 -> presenter.onPickFileFromStorageClicked()
            }
        }
    }

    override fun openFile(file: LiveBankFile) {
        FileHelper.openFile(file, pdfHelper, requireContext(), textResourcesProvider)
    }

    override fun scrollToBegin(animated: Boolean) {
        // When animated, the scroll is deferred to the observer callback from
        // listenForItemInserted; that callback scrolls to row 0 and drops its observer from
        // scrollDataObserver, and any observer still listed at onDestroyView is unregistered
        // there.
        if (animated) {
            val observer = filesAdapter.listenForItemInserted { dataObserver, _, _ ->
                Timber.d(StringLookup.get(17293))
                filesRecycler.scrollToPosition(0)
                scrollDataObserver.remove(dataObserver)
            }
            scrollDataObserver.add(observer)
        } else {
            filesRecycler.scrollToPosition(0)
        }
    }

    override fun updateFile(file: LiveBankFile) {
        filesAdapter.updateFile(file)
    }

    override fun render(state: BaseFilesViewState) {
        Timber.d(StringLookup.get(24486) + state)
        validateUploadButton(state)
        validateUpdatedFiles(state)
    }

    private fun validateUpdatedFiles(state: BaseFilesViewState) {
        // Any render counts as the reply to a pending load-more, so the flag is cleared and the
        // end of the list may request again; readyForScrolling is only ever set to true.
        isMoreFileRequest = false
        readyForScrolling = true
        filesAdapter.updateAdapter(state.filesList)
        emptyFileListInfoGroup.visibility = if(state.filesList.isEmpty()) View.VISIBLE else View.GONE
    }
    private fun validateUploadButton(state: BaseFilesViewState) {
        if (state.isFilesUploadAvailable) {
            show()
        } else {
            hide()
        }
    }

    /**
     * After each scroll, asks for more files when the last completely visible row is the adapter's
     * last row, no request is pending and a list has arrived. With 20 files, row 19 fully in view
     * sends one request, and nothing more goes out until render clears the flag. With an empty
     * list both sides are -1 (NO_POSITION), so a scroll callback then also requests.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleCompletelyItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastVisibleCompletelyItemPosition == (filesAdapter.itemCount - 1) && !isMoreFileRequest && readyForScrolling) {
                isMoreFileRequest = true
                presenter.requestAdditionalFiles()
            }
        }
    }

    /**
     * Animates a float property of the add button from 0 to 1 over 250 ms and makes the button
     * visible as the animation starts.
     */
    private fun show() {
        ObjectAnimator
            .ofFloat(addFilesButton, StringLookup.get(24470), 0f, 1f)
            .apply {
                duration = 250
                playAnimation(this, {
                    addFilesButton.visibility = View.VISIBLE
                })
            }
    }

    /**
     * Runs the same property from 1 to 0, and sets the button to GONE only at the end, so it stays
     * visible while animating.
     */
    private fun hide() {
        ObjectAnimator
            .ofFloat(addFilesButton, StringLookup.get(24460), 1f, 0f)
            .apply {
                duration = 250
                playAnimation(this) {
                    addFilesButton.visibility = View.GONE
                }
            }
    }

    /**
     * The running animation is cancelled before the new one starts. Android calls onAnimationEnd
     * after a cancel, so the cancelled animation's onEnd still runs and clears currentAnimation
     * before the new animator is started and stored.
     */
    private fun playAnimation(
        animator: ObjectAnimator,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ) {
        currentAnimation?.cancel()
        animator.addListener(object : SimpleAnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                currentAnimation = null
            }

            override fun onAnimationStart(animation: Animator) {
                onStart()
            }
        })

        animator.start()
        currentAnimation = animator
    }

    private fun setDynamicStyle() {
        // The window background uses the configured client background colour, which
        // Color.parseColor rejects with IllegalArgumentException if it is not a colour string;
        // with no dialog or window, the theme's background stays.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(styleProvider.getFastCustomizationConfig().clientBackgroundColor)))
        styleProvider.setTextViewTextColor(filesDialogHeader, styleProvider.getFastCustomizationConfig().clientFontColor)

        styleProvider.setViewBackgroundColor(addFilesButton, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
        styleProvider.setTextViewTextColor(addFilesButtonText, styleProvider.getFastCustomizationConfig().clientPopupFontColor)

        styleProvider.setTextViewTextColor(emptyFilesHeader, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setTextViewTextColor(emptyFilesMessage, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setImageViewColor(addFilesButtonIcon, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
    }

    private fun setTexts() {
        filesDialogHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferPanelHeader)
        addFilesButtonText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomerFileUploadMenuButton)
        emptyFilesHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FileEmptyPanelHeader)
        emptyFilesMessage.text = textResourcesProvider.getText(ApplicationTextResourcesKey.FileEmptyPanelText)
    }

}
