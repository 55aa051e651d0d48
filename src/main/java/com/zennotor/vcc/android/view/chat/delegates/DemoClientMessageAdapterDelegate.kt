/*
 * Renders plain-text chat rows sent by the client, covering both normal and ghost messages.
 * Binding fills the text, makes URLs tappable, sets up the footer and the delivery indicator, and
 * applies configured colours. A long press on the row offers to copy the message text. Each step
 * reads its colours from styleProvider.getFastCustomizationConfig() at bind time.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.android.widget.DeliveryIndicatorView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoClientMessageAdapterDelegate(private val styleProvider: IStyleProvider, private val textResourcesProvider: ITextResourcesProvider, private val footerStateProvider: FooterStateProvider) : AdapterDelegate<List<ChatMessage>> {

  /**
   * ClientGhost rows share this layout, but elsewhere they are not counted as the latest client
   * message for the delivery indicator.
   */
  override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position].source == ChatMessageSource.Client || items[position].source == ChatMessageSource.ClientGhost

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val context = parent.context
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.demo_chat_client_message_row, parent, false)
    return DemoClientMessageViewHolder(view, footerStateProvider)
  }

  override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
    // A holder of any other type is skipped silently, leaving the row unbound.
    val demoClientMessageViewHolder = holder as? DemoClientMessageViewHolder
    demoClientMessageViewHolder?.let {
      val message: ChatMessage = items[position]
      // The raw message.text is copied, not the spanned text shown on screen.
      handleCopyMessagePopup(demoClientMessageViewHolder.itemView, textResourcesProvider.getText(
        ApplicationTextResourcesKey.TextChatActionPanelCopy), message.text, demoClientMessageViewHolder.contentText,
        holder.itemView.context)

      demoClientMessageViewHolder.contentText.text = message.messageSpanned(holder.itemView.context)
      // This must run after the text is set, because handleLinks scans the TextView's current
      // text.
      val hasLinks: Boolean = demoClientMessageViewHolder.contentText.handleLinks()
      styleProvider.setTextViewLinkTextColor(demoClientMessageViewHolder.contentText, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
      // The footer is told whether the message contained no URL.
      demoClientMessageViewHolder.setupFooter(message, textResourcesProvider, !hasLinks)
      val deliveryIndicator = demoClientMessageViewHolder.deliveryIndicator
      // Color.parseColor throws IllegalArgumentException if the configured string is not a valid
      // colour.
      deliveryIndicator.setColor(Color.parseColor((styleProvider.getFastCustomizationConfig().messageNotificationColor)))
      deliveryIndicator.isDelivered = message.isDelivered

      deliveryIndicator.visibility = if (deliveryIndicatorShouldBeVisible(items, position)) View.VISIBLE else View.GONE

      applyCustomization(demoClientMessageViewHolder.contentText, demoClientMessageViewHolder.footerText, styleProvider)
    }
  }

  private fun applyCustomization(clientChatMessageTextView: TextView, clientChatDetailsFontColor: TextView, styleProvider: IStyleProvider) {
    styleProvider.setViewBackgroundColor(clientChatMessageTextView,  styleProvider.getFastCustomizationConfig().clientChatCustomerBackgroundColor)
    styleProvider.setTextViewTextColor(clientChatMessageTextView, styleProvider.getFastCustomizationConfig().clientChatCustomerFontColor)
    styleProvider.setTextViewTextColor(clientChatDetailsFontColor, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
    styleProvider.setDrawableStrokeColor(clientChatMessageTextView.background, styleProvider.getFastCustomizationConfig().clientChatCustomerMessageBorderColor)
  }

  private fun deliveryIndicatorShouldBeVisible(messages: List<ChatMessage>, position: Int): Boolean {
    val message = messages.getOrNull(position)
    // Only Client messages count, so ClientGhost rows are never the latest. If there is no Client
    // message the result is -1 and matches no position.
    val lastClientMessageIndex = messages.indexOfLast { it.source == ChatMessageSource.Client }

    // An undelivered live message always shows the indicator. A delivered live message or a
    // historical one shows it only when it is the latest Client message. Example: two delivered
    // live Client messages at 0 and 1 hide the indicator at 0 and show it at 1.
    return message != null && (message.isHistorical.not() && message.isDelivered && lastClientMessageIndex == position
      || message.isHistorical.not() && message.isDelivered.not()
      || message.isHistorical && lastClientMessageIndex == position)
  }

  /**
   * Each findViewById result is force-unwrapped, so a row layout missing any of these ids throws
   * when the holder is created.
   */
  class DemoClientMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) : FooterViewHolder(itemView, footerStateProvider) {
    val layout: ViewGroup = itemView.findViewById<ViewGroup>(R.id.view_demo_chat_message_client_layout)!!
    val contentText: TextView = itemView.findViewById<TextView>(R.id.view_demo_chat_message_client_text)!!
    val deliveryIndicator: DeliveryIndicatorView = itemView.findViewById<DeliveryIndicatorView>(R.id.delivery_indicator)!!
  }
}
