/*
 * Renders chat rows for files sent by the client. It claims only ClientAttachment messages,
 * inflates the client file row, and styles the file view as an upload. Binding is not overridden
 * here, so it comes from DemoFileAdapterDelegate, which receives the file managers, text and style
 * providers and the click listener. footerStateProvider is the one dependency kept locally,
 * because each view holder created here needs it.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.NewDemoChatAdapter
import com.zennotor.vcc.android.widget.DemoChatFileView
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoClientFileMessageAdapterDelegate(
  filesManager: FilesManager,
  styleProvider: IStyleProvider,
  downloadManager: FileDownloadManager,
  textResourcesProvider: ITextResourcesProvider,
  private val footerStateProvider: FooterStateProvider,
  onChatFileClickListener: NewDemoChatAdapter.OnChatFileClickListener

) : DemoFileAdapterDelegate(filesManager, styleProvider, downloadManager, textResourcesProvider, onChatFileClickListener) {

  /**
   * The position must be a valid index into items, because it is read directly without a bounds
   * check.
   */
  override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position].source == ChatMessageSource.ClientAttachment

  override fun applyCustomization(demoChatFileView: DemoChatFileView, clientChatDetailsFontColor: TextView, styleProvider: IStyleProvider) {
    // UPLOAD marks the file as outgoing from the client. The consultant delegate passes DOWNLOAD
    // instead.
    demoChatFileView.applyCustomization(LiveBankFile.Type.UPLOAD)
    styleProvider.setTextViewTextColor(clientChatDetailsFontColor, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context)
    // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
    // only so the layout params get resolved.
    val view = inflater.inflate(R.layout.demo_chat_client_file_message_row, parent, false)
    return DemoClientFileMessageViewHolder(view, footerStateProvider)
  }

  /**
   * Adds nothing to DemoFileMessageViewHolder. It gives this delegate a holder type of its own.
   */
  private inner class DemoClientFileMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider)
    : DemoFileMessageViewHolder(itemView, footerStateProvider)
}
