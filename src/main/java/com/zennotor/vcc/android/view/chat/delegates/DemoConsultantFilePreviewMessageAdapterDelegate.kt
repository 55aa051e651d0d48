/*
 * Draws a consultant attachment as a file preview row, and only for attachments whose extension
 * the preview cache supports and whose message carries a preview file name. On each bind the row
 * looks up the live file state in FilesManager by the message's fileId. That state sets the
 * progress display and the click action. Taps go to the injected OnChatFileClickListener, either
 * as a download or as an open, depending on the file's subtype. The class also implements that
 * listener itself by forwarding both callbacks unchanged.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoConsultantFilePreviewMessageAdapterDelegate(
    private val filesManager: FilesManager,
    private val styleProvider: IStyleProvider,
    private val downloadManager: FileDownloadManager,
    private val textResourcesProvider: ITextResourcesProvider,
    private val onChatFileClickListener: NewDemoChatAdapter.OnChatFileClickListener,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>>, NewDemoChatAdapter.OnChatFileClickListener {
    /**
     * All three conditions must hold, so an attachment with an unsupported extension or a null
     * previewFileName is left for another delegate to claim.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean =
        items[position].source == ChatMessageSource.ConsultantAttachment
                && PreviewCacheManager.isSupportedExtension(items[position].fileExtension)
                && items[position].previewFileName != null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DemoConsultantFilePreviewViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.demo_chat_consultant_file_preview, parent, false),
            footerStateProvider
        )

    override fun onBindViewHolder(
        list: List<ChatMessage>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Unchecked cast, so a holder built by a different delegate throws ClassCastException
        // here.
        val holder = viewHolder as DemoConsultantFilePreviewViewHolder
        val message = list[position]
        holder.filePreview.setFilePreview(message.previewFileName)
        // Passes false where the plain text delegate passes the negated result of handleLinks.
        holder.setupFooter(message, textResourcesProvider, false)
        // Runs on every bind, so a recycled holder never keeps the click listener or progress
        // state of the message it showed before.
        updateFile(holder, message)
        // Colors are reapplied on every bind from the current fast customization config.
        styleProvider.run {
            setTextViewTextColor(
                holder.footerText,
                getFastCustomizationConfig().clientChatDetailsFontColor
            )
            setViewBackgroundStroke(holder.itemView, getFastCustomizationConfig().clientChatAgentMessageBorderColor)
            setProgressBarProgressColor(holder.filePreview.progress, getFastCustomizationConfig().clientMainColor)
        }
    }

    override fun onFileDownload(file: LiveBankFile) {
        onChatFileClickListener.onFileDownload(file)
    }

    override fun onFileOpen(file: LiveBankFile) {
        onChatFileClickListener.onFileOpen(file)
    }

    /**
     * Historical, Canceled and InQueue files are downloaded. Any other subtype except Transfer,
     * for example Finished, is opened. A tap on a Transfer does nothing.
     */
    private fun onFileClick(file: LiveBankFile) {
        when (file) {
            is LiveBankFile.Historical, is LiveBankFile.Canceled, is LiveBankFile.InQueue -> {
                onChatFileClickListener.onFileDownload(file)
            }
            !is LiveBankFile.Transfer -> {
                onChatFileClickListener.onFileOpen(file)
            }
            else -> {}
        }
    }

    private fun updateFile(
        holder: DemoConsultantFilePreviewViewHolder,
        message: ChatMessage
    ) {
        // If no managed file has this id, the listener is cleared and the progress bar hidden.
        // Without this, a recycled view would still act on the previous message's file.
        val file = filesManager.getFiles().find { it.fileId == message.fileId } ?: run {
            holder.filePreview.setOnClickListener(null)
            holder.filePreview.hideProgressBar()
            return
        }

        val filePreview = holder.filePreview

        // Captures the file found at bind time, so a later state change only takes effect on the
        // next bind.
        filePreview.setOnClickListener { onFileClick(file) }

        when (file) {
            is LiveBankFile.Transfer -> filePreview.displayAsTransfer(file)
            is LiveBankFile.InQueue -> filePreview.displayInQueue()
            is LiveBankFile.Finished -> filePreview.hideProgressBar()
            else -> filePreview.hideProgressBar()
        }
    }

    private class DemoConsultantFilePreviewViewHolder(
        itemview: View,
        footerStateProvider: FooterStateProvider,
    ) : FooterViewHolder(itemview, footerStateProvider) {
        /**
         * The non-null assertion throws at holder creation if the layout lacks this view.
         */
        val filePreview: DemoChatPreviewFileView =
            itemview.findViewById<DemoChatPreviewFileView>(R.id.demo_chat_preview_file_view)!!
    }
}
