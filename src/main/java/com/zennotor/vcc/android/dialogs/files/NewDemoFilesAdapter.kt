/*
 * Shows LiveBankFile entries in a RecyclerView, one DemoChatFileView per row. The owner replaces
 * the whole list through updateAdapter, which diffs it against the current items, or swaps one
 * entry through updateFile. Each bind fills name, size, extension and time, styles the row by its
 * source and sets its transfer state, and routes debounced clicks to the download or open
 * callback.
 */
package com.zennotor.vcc.android.dialogs.files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.util.debounce
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import java.text.SimpleDateFormat
import java.util.Locale
import strings.StringLookup

class NewDemoFilesAdapter(
    val context: Context,
    val textResourcesProvider: ITextResourcesProvider
) : RecyclerView.Adapter<NewDemoFilesAdapter.FileViewHolder>() {

    private val items: MutableList<LiveBankFile> = mutableListOf()

    var onFileOpenListener: ((LiveBankFile) -> Unit)? = null
    var onFileDownloadListener: ((LiveBankFile) -> Unit)? = null

    private val dateFormat = SimpleDateFormat(StringLookup.get(34275), Locale.ENGLISH)

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateAdapter(newItems: List<LiveBankFile>) {
        // The diff is computed while items still holds the old list; the callback reads items by
        // reference, so clearing first would compare the new list with itself.
        val diffUtilResult = DiffUtil.calculateDiff(FilesDiffUtilCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        diffUtilResult.dispatchUpdatesTo(this)
    }

    fun updateFile(file: LiveBankFile) {
        // Matches by fileId; a file that is not listed gives index -1 and is only logged, not
        // added.
        val index = items.indexOfFirst { it.fileId == file.fileId }
        Timber.d(StringLookup.get(34290) + file.fileId + StringLookup.get(34291) + index)
        if (index >= 0) {
            items[index] = file
            notifyItemChanged(index)
        }
    }

    /**
     * Below 1024 the number is printed with one unit suffix; otherwise it is integer-divided by
     * 1024 and printed with a second suffix, so 3500 becomes 3 and the remainder is dropped.
     */
    private fun fileSizeAsString(fileSizeKb: Int) =
        if (fileSizeKb < 1024) "$fileSizeKb${StringLookup.get(34276)}" else "${fileSizeKb / 1024}${StringLookup.get(34277)}"

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = items[position]

        // item.size is integer-divided by 1024 before fileSizeAsString, so a size of 5,000,000
        // gives 4882, which is then shown as 4.
        val fileInfo = context.getString(
            R.string.chat_header_text_separator,
            fileSizeAsString(item.size / 1024),
            item.extension.replace(StringLookup.get(34280), StringLookup.get(34281)).uppercase()
        )

        holder.chatFileView.apply {
            setFileName(item.fileName)
            setFileSize(fileInfo)
            setFileTimeStamp(dateFormat.format(item.timestamp))

            // A new debounced listener is built on every bind because it captures this row's item;
            // Historical, Canceled and InQueue files go to the download callback, and every other
            // subtype goes to the open callback.
            val listener = debounce<View>(
                action = {
                    if (item is LiveBankFile.Historical || item is LiveBankFile.Canceled || item is LiveBankFile.InQueue) {
                        onFileDownloadListener?.invoke(item)
                    } else {
                        if (item is LiveBankFile.Transfer) {
                            onFileOpenListener?.invoke(item)
                        } else {
                            onFileOpenListener?.invoke(item)
                        }
                    }
                }
            )
            holder.chatFileView.setOnClickListener {
                listener.invoke(it)
            }

            // Client attachments are styled as uploads and consultant attachments as downloads;
            // other sources skip applyCustomization and are only logged.
            with(item) {
                when (source) {
                    ChatMessageSource.ClientAttachment -> {
                        applyCustomization(LiveBankFile.Type.UPLOAD)
                    }
                    ChatMessageSource.ConsultantAttachment -> {
                        applyCustomization(LiveBankFile.Type.DOWNLOAD)
                    }
                    else -> {
                        Timber.d(StringLookup.get(34284) + item.source)
                    }
                }
            }

            setFileState(item, this)
            setTimestampVisible(true)
        }
    }

    /**
     * hideOutdatedMessage runs on every bind before the state is set, so a recycled row does not
     * keep it from an earlier file; a subtype not named in the when only hides the progress bar.
     */
    private fun setFileState(file: LiveBankFile, view: DemoChatFileView) {
        with(view) {
            hideOutdatedMessage()
            when {
                file is LiveBankFile.Transfer -> {
                    displayAsTransfer(file)
                }
                file is LiveBankFile.InQueue -> {
                    displayAsInQueue()
                }
                file is LiveBankFile.Historical -> {
                    displayAsHistorical()
                }
                file is LiveBankFile.Finished -> {
                    displayAsFinished()
                }
                else -> {
                    hideProgressBar()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.demo_file_manager_row, parent, false)
        return FileViewHolder(inflater)
    }
    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chatFileView: DemoChatFileView = itemView.findViewById<DemoChatFileView>(R.id.demo_chat_file_view)!!
    }
}
