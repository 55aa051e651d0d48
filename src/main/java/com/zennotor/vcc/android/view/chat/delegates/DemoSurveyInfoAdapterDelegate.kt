package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.IStyleProvider

/**
 * Shows survey info messages as styled text in the chat list.
 */
class DemoSurveyInfoAdapterDelegate(
        private val styleProvider: IStyleProvider
    ) : AdapterDelegate<List<ChatMessage>> {

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return DemoSurveyInfoViewHolder(LayoutInflater
        .from(parent.context)
        .inflate(R.layout.demo_chat_survey_info_message_row, parent, false))
  }

  /**
   * Matches only SurveyInfo items, so the cast in onBindViewHolder holds whenever this delegate
   * created the holder.
   */
  override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
    return items[position].source == ChatMessageSource.SurveyInfo
  }

  override fun onBindViewHolder(items: List<ChatMessage>, position: Int,
      viewHolder: RecyclerView.ViewHolder) {

    val item = items[position]
    val holder = viewHolder as DemoSurveyInfoViewHolder

    // Colour is set before the text so spans from messageSpanned can override it for parts of the
    // message.
    styleProvider.setTextViewTextColor(holder.message,
        styleProvider.getFastCustomizationConfig().clientColoredElementsOfTheSurvey)

    holder.message.text = item.messageSpanned(holder.itemView.context)
  }

  private class DemoSurveyInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val message: TextView by bindView(R.id.chat_info_message)
  }
}
