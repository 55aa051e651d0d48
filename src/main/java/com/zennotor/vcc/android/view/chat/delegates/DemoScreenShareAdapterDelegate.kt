package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessage
import com.zennotor.vcc.android.feature.outbound.model.OutboundMessageData
import com.zennotor.vcc.android.feature.outbound.model.ScreenSharingInvitation
import com.zennotor.vcc.android.view.TypefaceTextView
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import java.util.Calendar
import zq.StringLookup

/**
 * Draws outbound chat rows that carry a screen-sharing invitation, styled as client system
 * messages, and schedules their removal at the invitation's expiry.
 */
class DemoScreenShareAdapterDelegate(
    private val textResourcesProvider: ITextResourcesProvider,
    private val styleProvider: IStyleProvider,
    private val footerStateProvider: FooterStateProvider,
    private val screenShareOnClick: ((outboundMessageData: OutboundMessageData) -> Unit)?,
    private val hideInputAndDisclaimer: Runnable?,
    private val showInputAndDisclaimer: Runnable?,
) : AdapterDelegate<List<ChatMessage>> {

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return DemoOutboundMessageViewHolder(LayoutInflater
        .from(parent.context)
        .inflate(R.layout.demo_chat_outbound_message_row, parent, false),
        footerStateProvider
    )
  }

  /**
   * Claims every Outbound item, not just invitations, so onBindViewHolder must tolerate other
   * outbound data.
   */
  override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
    return items[position].source == ChatMessageSource.Outbound
  }

  override fun onBindViewHolder(
      items: List<ChatMessage>,
      position: Int,
      viewHolder: RecyclerView.ViewHolder) {

    // The cast assumes every Outbound-source item is an OutboundMessage; any other ChatMessage
    // here throws ClassCastException.
    val messageItem = items[position] as OutboundMessage
    val currentDate = Calendar.getInstance().time


    val holder = viewHolder as DemoOutboundMessageViewHolder
    holder.expiryCallback?.let {
      holder.itemView.removeCallbacks(it)
    }
    holder.expiryCallback = null

    // Only unexpired screen-sharing invitations are bound; anything else hides the recycled row.
    if (messageItem.outboundMessageData is ScreenSharingInvitation &&
            currentDate.before(
                    (messageItem.outboundMessageData as ScreenSharingInvitation)
                            .payload.expirationDate)
    ) {
      holder.title.visibility = View.GONE

      // A hidden message keeps whatever visibility the row had and instead hides the input and
      // disclaimer while the invitation is pending.
      if (!messageItem.isHidden)
        holder.itemView.visibility = View.VISIBLE
      else
        hideInputAndDisclaimer?.run()

      val date = currentDate.time
      // Milliseconds until expiry, always positive here because of the before() check; e.g. expiry
      // at 10:05:00 bound at 10:04:30 gives 30000.
      val difference =
          (messageItem.outboundMessageData as ScreenSharingInvitation).payload.expirationDate.time - date
      Timber.d(StringLookup.lookup(22644) + difference)

      // Remove the invitation row once it expires
      val expiry = Runnable {
        messageItem.isHidden = false
        holder.itemView.visibility = View.GONE
        showInputAndDisclaimer?.run()
      }
      holder.expiryCallback = expiry
      holder.itemView.postDelayed(expiry, difference)

      holder.message.text = textResourcesProvider
          .getText(ApplicationTextResourcesKey.OutboundInvitationScreenShareInfo)

      holder.reply.text = textResourcesProvider
          .getText(ApplicationTextResourcesKey.OutboundInvitationScreenShareButton)

      // The click passes the message's own invitation data, read when clicked rather than when
      // bound.
      holder.reply.setOnClickListener {
        screenShareOnClick?.invoke(messageItem.outboundMessageData)
      }

      styleProvider
          .setViewBackgroundColor(holder.messageLayout,
              styleProvider.getFastCustomizationConfig().clientSystemMessageBackgroundColor)

      styleProvider
          .setTextViewTextColor(holder.message,
              styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor)

      styleProvider
          .setTextViewTextColor(holder.title,
              styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor)

      styleProvider
          .setTextViewTextColor(holder.footerText,
              styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)

      styleProvider
          .setTextViewTextColor(holder.reply,
              styleProvider.getFastCustomizationConfig().clientButtonFilledFontColor)

      styleProvider
          .setViewBackgroundColorAndStroke(holder.reply,
              styleProvider.getFastCustomizationConfig().clientMainColor)
    } else {
      viewHolder.itemView.visibility = View.GONE
    }
  }

  internal class DemoOutboundMessageViewHolder(itemView: View,
      footerStateProvider: FooterStateProvider)
    : FooterViewHolder(itemView, footerStateProvider) {

    val messageLayout : LinearLayout by bindView(R.id.outbound_message_layout)
    val message: TextView by bindView(R.id.outbound_message_text)
    val title: TextView by bindView(R.id.outbound_message_title)
    val reply: TypefaceTextView by bindView(R.id.outbound_message_reply)
    var expiryCallback: Runnable? = null
  }
}
