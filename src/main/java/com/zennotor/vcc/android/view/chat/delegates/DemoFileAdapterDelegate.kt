/*
 * Binds chat rows that stand for a shared file, while subclasses supply the layout, decide which
 * messages qualify and apply the styling. On each bind it builds a size-and-extension header and
 * fills the file view. It then looks up the message's file id in the FilesManager's current list.
 * A match drives the view's state and click routing, and no match shows the file as outdated with
 * no click action. Clicks go to the injected listener, and the class also implements that listener
 * by plain forwarding.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import strings.StringLookup

abstract class DemoFileAdapterDelegate(private var filesManager: FilesManager, private val styleProvider: IStyleProvider, private val downloadManager: FileDownloadManager, private val textResourcesProvider: ITextResourcesProvider, private val onChatFileClickListener: NewDemoChatAdapter.OnChatFileClickListener) : AdapterDelegate<List<ChatMessage>>, NewDemoChatAdapter.OnChatFileClickListener {

    abstract override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean

    @SuppressLint("DefaultLocale")
    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as DemoFileMessageViewHolder
        val item = items[position]
        // Bytes become whole kilobytes by integer division before formatting, so anything under
        // 1024 bytes becomes 0. For example, 500 gives 0 and 5,000,000 gives 4882.
        val fileSize = fileSizeAsString(item.fileSize / 1024)
        val context = holder.itemView.context
        val separatorId = R.string.chat_header_text_separator
        val extension = item.fileExtension.replace(StringLookup.get(38750), StringLookup.get(38751)).uppercase()
        // The size and extension are spread as the two format arguments of the separator string
        // resource.
        val headerText = context.getString(separatorId, *arrayOf(fileSize, extension))


        val chatFileView = viewHolder.chatFileView
        chatFileView.setFileName(item.fileName)
        chatFileView.setFileSize(headerText)
        chatFileView.setFileTimeStamp(item.timeAsString)

        applyCustomization(viewHolder.chatFileView, viewHolder.footerText, styleProvider)

        // The file state is read from FilesManager at bind time, so a rebind after that list
        // changes updates the row. A message whose id is no longer in the list is treated as
        // expired.
        val file = filesManager.getFiles().firstOrNull { item.fileId == it.fileId }

        if (null != file) {
            updateFileState(file, viewHolder)
            viewHolder.chatFileView.setOnClickListener { onFileClick(file) }
        } else {
            setFileExpired(viewHolder)
        }

        holder.setupFooter(item, textResourcesProvider, false)
    }

    override fun onFileDownload(file: LiveBankFile) {
        onChatFileClickListener.onFileDownload(file)
    }

    override fun onFileOpen(file: LiveBankFile) {
        onChatFileClickListener.onFileOpen(file)
    }

    /**
     * Values under 1024 stay as they are with the first suffix. Larger values are divided again
     * with truncation and take the second suffix, so 4882 becomes 4 and 1500 becomes 1.
     */
    private fun fileSizeAsString(fileSizeKB: Int): String {
        return if (fileSizeKB < 1024) {
            fileSizeKB.toString() + StringLookup.get(38743)
        } else {
            (fileSizeKB / 1024).toString() + StringLookup.get(38744)
        }
    }

    /**
     * Historical, canceled and queued files start a download, a transfer ignores the tap, and
     * every other state opens the file.
     */
    private fun onFileClick(file: LiveBankFile) {
        when (file) {
            is LiveBankFile.Historical, is LiveBankFile.Canceled, is LiveBankFile.InQueue -> onChatFileClickListener.onFileDownload(
                file
            )

            is LiveBankFile.Transfer -> return
            else -> onChatFileClickListener.onFileOpen(file)
        }
    }

    private fun updateFileState(file: LiveBankFile, viewHolder: DemoFileMessageViewHolder) {
        with(viewHolder.chatFileView) {
            // The outdated message is hidden first because a recycled row may have shown it for an
            // expired file. A Canceled file, or any state not listed, only hides the progress bar.
            hideOutdatedMessage()

            when (file) {
                is LiveBankFile.Transfer -> displayAsTransfer(file)
                is LiveBankFile.InQueue -> displayAsInQueue()
                is LiveBankFile.Historical -> displayAsHistorical()
                is LiveBankFile.Finished -> displayAsFinished()
                else -> hideProgressBar()
            }
        }
    }

    private fun setFileExpired(viewHolder: DemoFileMessageViewHolder) {
        val chatFileView = viewHolder.chatFileView
        chatFileView.displayAsOutdated()
        // Clearing the listener stops a recycled row from still acting on the file it was bound to
        // before.
        chatFileView.setOnClickListener(null)
    }

    abstract fun applyCustomization(
        chatFileView: DemoChatFileView,
        footerText: TextView,
        styleProvider: IStyleProvider
    )

    internal open class DemoFileMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) :
        FooterViewHolder(itemView, footerStateProvider) {
        // The non-null assertions throw if a subclass layout lacks either view id.
        val container: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.container)!!
        val chatFileView: DemoChatFileView = itemView.findViewById<DemoChatFileView>(R.id.demo_chat_file_view)!!
    }

}
