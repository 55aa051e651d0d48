package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.format
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import zq.StringLookup

/**
 * Draws both date separators and unread-message counters in one row layout, choosing text by
 * message source.
 */
class DemoSeparatorDelegate(
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider)
  : AdapterDelegate<List<ChatMessage>> {

  companion object {
    private val COUNTER_TAG = StringLookup.lookup(4715)
    private val CHAT_DATE_SEPARATOR_PATTERN = StringLookup.lookup(4713)
  }

  private fun setupDateSeparator(holder: DemoSeparatorViewHolder, message: ChatMessage) {
    // The date pattern comes from the string table; message.time is rendered with it rather than
    // with locale defaults.
    holder.separatorText.text = message.time.format(CHAT_DATE_SEPARATOR_PATTERN)
  }

  /**
   * The configured pattern holds a placeholder tag that is swapped for the message text, so the
   * count arrives already formatted as a string in message.text.
   */
  private fun setupUnreadMessages(holder: DemoSeparatorViewHolder, message: ChatMessage) {
    val pattern = textResourcesProvider.getText(ApplicationTextResourcesKey.NumberOfUnreadMessageSeparator)
    holder.separatorText.text = pattern.replace(COUNTER_TAG, message.text)
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return DemoSeparatorViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.demo_chat_separator, parent, false))
  }

  override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
    val source = items[position].source
    return source == ChatMessageSource.DateSeparator ||
        source == ChatMessageSource.UnreadMessages
  }

  override fun onBindViewHolder(items: List<ChatMessage>, position: Int,
      viewHolder: RecyclerView.ViewHolder) {

    val holder = viewHolder as DemoSeparatorViewHolder
    val message = items[position]

    // The else branch leaves the previous text in place; isForViewType only admits the two handled
    // sources, so it is not reached in normal binding.
    when (message.source) {
      ChatMessageSource.UnreadMessages -> setupUnreadMessages(holder, message)
      ChatMessageSource.DateSeparator -> setupDateSeparator(holder, message)
      else -> {}
    }

    // The text and both side lines share one colour so the separator reads as a single unit.
    styleProvider.setTextViewTextColor(holder.separatorText,
        styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)

    styleProvider.setViewBackgroundColor(holder.leftLine,
        styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)

    styleProvider.setViewBackgroundColor(holder.rightLine,
        styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
  }

  private class DemoSeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val separatorText: TextView by bindView(R.id.separator_text)
    val leftLine: View by bindView(R.id.left_line)
    val rightLine: View by bindView(R.id.right_line)
  }
}
