/*
 * Builds a summary screen of chat resources with three sections: a button to export the chat
 * history, a list of downloaded files, and a list of links sent by the consultant. The constructor
 * injects its services and inflates the layout. Outside the layout editor it then sets the texts,
 * shows the export section if that is enabled, fills both lists once from the current chat and
 * file state, and applies colors. Tapping the export button fetches summary files on an IO thread,
 * then opens a share chooser on the main thread. The pending subscription and the downloader are
 * released when the view is detached.
 */
package com.zennotor.vcc.android.view.summary

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.activities.summary.BaseResourcesView
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesAdapter
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.view.summary.adapter.DemoLinksAdapter
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.io.File

import strings.StringLookup

class DemoResourcesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseResourcesView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var chatSummaryDownloader: ChatSummaryDownloader

    @Inject
    lateinit var downloadManager: FileDownloadManager

    @Inject
    lateinit var filesManager: FilesManager

    @Inject
    lateinit var interactionObject: IInteractionObject

    @Inject
    lateinit var pdfHelper: PdfHelper

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    /**
     * Both adapters are assigned inside initFiles and initLinks, so the populate methods can run
     * only after those setups.
     */
    private lateinit var filesAdapter: NewDemoFilesAdapter
    private lateinit var linksAdapter: DemoLinksAdapter

    /**
     * Holds the subscription from the most recent export tap so onDetachedFromWindow can dispose
     * it.
     */
    private var disposable: Disposable? = null

    /**
     * These views are bound from the layout inflated in init, so they are read only after that
     * inflate call.
     */
    private val downloadHistoryLabel: TextView by bindView(R.id.download_history_label)
    private val downloadHistoryDescription: TextView by bindView(R.id.download_history_description)
    private val downloadHistory: ImageView by bindView(R.id.download_history)
    private val downloadHistoryProgress: ProgressWheel by bindView(R.id.download_history_progress)

    private val filesLabel: TextView by bindView(R.id.files_label)
    private val filesRecycler: RecyclerView by bindView(R.id.files_recycler)

    private val linksLabel: TextView by bindView(R.id.links_label)
    private val linksRecycler: RecyclerView by bindView(R.id.links_recycler)

    init {
        InjectionContext.uiComponent.inject(this)
        // Inflation must come before the setup calls below, because every bound view lives in this
        // layout.
        ViewGroup.inflate(context, R.layout.demo_resources_view, this)

        // In the layout editor preview this setup is skipped and only the inflated layout is
        // shown.
        if (isNotInEditMode) {
            initView()
            initChatHistory()
            initFiles()
            initLinks()
            setDynamicStyle()
        }

    }

    private fun downloadChatHistoryFile(view: View) {
        disposable = (chatSummaryDownloader.getChatSummaryFiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                downloadHistory.visibility = View.INVISIBLE
                downloadHistoryProgress.visibility = View.VISIBLE
            }
            .doOnEvent { _, _ ->
                downloadHistory.visibility = View.VISIBLE
                // doOnEvent fires on both success and error, so the icon comes back and the wheel
                // hides either way.
                downloadHistoryProgress.visibility = View.GONE
            }).subscribeWithDefaults(
            onError = { exception ->
                Timber.e(StringLookup.get(5458) + exception)

                val title = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenCloseApplicationTitle)
                val message = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenCloseApplicationMessage)
                val okButton = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryScreenCloseApplicationButton)

                popupRenderingComponent.showSimpleDialog(context, message, title, okButton)
            }, onSuccess = { filePaths ->
                Timber.d(StringLookup.get(5355) + filePaths)
                shareFiles(filePaths)
            })
    }

    private fun initChatHistory() {
        // The export section is made visible only when conversation export is enabled; otherwise
        // it keeps the visibility set in the layout.
        if (applicationConfigurationProvider.isConversationExportEnabled()) {
            downloadHistoryLabel.visibility = View.VISIBLE
            downloadHistoryDescription.visibility = View.VISIBLE
            downloadHistory.visibility = View.VISIBLE
        }
    }

    private fun initFiles(): RecyclerView {
        filesRecycler.apply {
            filesAdapter = NewDemoFilesAdapter(context = context, textResourcesProvider = textResourcesProvider)
            // When isPermissionToDownloadFile returns true, a dialog is shown first. The download
            // starts only from its first callback, and the second callback only logs. When it
            // returns false, the download starts at once.
            filesAdapter.onFileDownloadListener = { file ->
                if (applicationConfigurationProvider.isPermissionToDownloadFile()){
                    popupRenderingComponent.showDownloadFilePermissionDialog(context, {
                        Timber.d(StringLookup.get(2272) + applicationConfigurationProvider.isPermissionToDownloadFile() + StringLookup.get(2273) + file)
                        downloadManager.getFileFromServer(file.fileId)
                    }) {
                        Timber.d(StringLookup.get(2456) + applicationConfigurationProvider.isPermissionToDownloadFile() + StringLookup.get(2457) + file)
                    }
                } else {
                    Timber.d(StringLookup.get(10840) + applicationConfigurationProvider.isPermissionToDownloadFile() + StringLookup.get(10841) + file)
                    downloadManager.getFileFromServer(file.fileId)
                }
            }
            // Opening a file is delegated to FileHelper together with the PDF helper and the text
            // provider.
            filesAdapter.onFileOpenListener = { file ->
                FileHelper.openFile(file, pdfHelper, context, textResourcesProvider)
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // getDrawable can return null, and in that case the divider keeps its default
            // drawable.
            val drawable = ContextCompat.getDrawable(context, R.drawable.files_manager_divider)
            drawable?.let {
                divider.setDrawable(drawable)
            }
            addItemDecoration(divider)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = filesAdapter
        }
        // Filled only after the adapter is attached, because populateFilesAdapter writes into
        // filesAdapter.
        populateFilesAdapter()
        return filesRecycler
    }

    private fun initLinks(): RecyclerView {
        linksRecycler.apply {
            linksAdapter = DemoLinksAdapter(context, styleProvider)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = linksAdapter
        }
        populateLinksAdapter()
        return linksRecycler
    }

    /**
     * Requires at least one sent or received message, plus at least one section with content. For
     * example: messages exchanged, export off, 0 links and 1 downloaded file gives true; no
     * messages gives false whatever else holds.
     */
    override fun hasAnyContent(): Boolean {
        return chatComponent.hasReceivedOrSentAnyMessage() && (applicationConfigurationProvider.isConversationExportEnabled()
                || chatComponent.totalReceivedLinksCountFromCurrentInteraction > 0
                || filesManager.getDownloadedFiles().isNotEmpty())
    }

    override fun initView() {
        downloadHistoryLabel.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesDownloadTitle)
        downloadHistoryDescription.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesDownloadSubtitle)
        filesLabel.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesFilesTitle)
        linksLabel.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SummaryResourcesLinksTitle)
        // The method reference receives the clicked view as its parameter.
        downloadHistory.setOnClickListener(::downloadChatHistoryFile)
    }

    private fun populateFilesAdapter() {
        // The downloaded files are read once at setup, so this method alone does not refresh the
        // list later.
        val files = filesManager.getDownloadedFiles()
        // An empty list hides both the label and the recycler; otherwise both are shown.
        filesLabel.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        filesRecycler.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE

        if (files.isNotEmpty()) {
            // updateAdapter is called only when there is at least one file.
            filesAdapter.updateAdapter(files)
        }
    }

    private fun populateLinksAdapter() {
        // Whether the section shows depends on this count, but the listed items come from parsing
        // message text below.
        val linksCount = chatComponent.totalReceivedLinksCountFromCurrentInteraction
        linksLabel.visibility = if (linksCount > 0) View.VISIBLE else View.GONE
        linksRecycler.visibility = if (linksCount > 0) View.VISIBLE else View.GONE

        if (linksCount > 0) {
            // only links sent by the consultant are listed
            val linkMessages = chatComponent.chatMessages.filter { it.isSourceConsultant }

            val links = mutableListOf<String>()
            // Each message can yield zero or more links, and they are appended in message order
            // with repeats kept.
            linkMessages.forEach { links.addAll(HyperlinkHelper.getAllHyperLinks(it.text)) }

            // The links are appended to the adapter's items after any that are already there.
            linksAdapter.items.addAll(links)
        }
    }

    private fun setDynamicStyle() {
        styleProvider.run {
            // Text labels use the client font color, while the export icon and the progress bar
            // use the message notification color.
            setTextViewTextColor(downloadHistoryLabel, getFastCustomizationConfig().clientFontColor)
            setTextViewTextColor(downloadHistoryDescription, getFastCustomizationConfig().clientFontColor)
            setImageViewColor(downloadHistory, getFastCustomizationConfig().messageNotificationColor)

            setTextViewTextColor(filesLabel, getFastCustomizationConfig().clientFontColor)
            setTextViewTextColor(linksLabel, getFastCustomizationConfig().clientFontColor)

            // The progress bar takes a resolved color from getColor rather than the raw config
            // value.
            downloadHistoryProgress.setBarColor(getColor(getFastCustomizationConfig().messageNotificationColor))
        }
    }

    private fun shareFiles(filePaths: List<String>) {
        // The view's context must be an Activity for ShareCompat.IntentBuilder.from.
        val activity = context as Activity
        ShareCompat.IntentBuilder
            .from(activity)
            .apply {
                // Each path is turned into a content URI through FileProvider with the authority
                // from DeviceInfoHelper, so the receiving app gets a URI rather than a raw file
                // path.
                filePaths.forEach { path ->
                    addStream(FileProvider.getUriForFile(context, DeviceInfoHelper.getFileProviderAuthorities(), File(path)))
                }
                // A single MIME type is set for all attached streams.
                setType(StringLookup.get(21015))
            }
            .run {
                // The chooser lets the user pick which app receives the files.
                context.startActivity(createChooserIntent())
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Disposing first stops a pending export from touching the detached views, and then the
        // downloader is cleared.
        disposable?.dispose()
        chatSummaryDownloader.clear()
    }
}
