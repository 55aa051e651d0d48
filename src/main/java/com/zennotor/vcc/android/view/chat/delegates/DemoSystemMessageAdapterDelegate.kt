/*
 * Renders system chat messages as a row with a source-dependent header, the message body and a
 * footer, coloured from the style provider's customization config. isForViewType claims items,
 * onCreateViewHolder inflates the row into a private holder, and onBindViewHolder fills it.
 * Holders are recycled, so every view property is set again on each bind. The footer comes from
 * the shared FooterViewHolder logic.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoSystemMessageAdapterDelegate(private val textResourcesProvider: ITextResourcesProvider,
                                       private val styleProvider: IStyleProvider,
                                       private val footerStateProvider: FooterStateProvider)
    : AdapterDelegate<List<ChatMessage>> {

    /**
     * Maps the message source to a header text key; for example a Holiday message gets the
     * OutOfWorkingHoursTitle text, and any source not listed gets the generic SystemMessageHeader
     * text.
     */
    private fun getSystemMessageHeader(chatMessage: ChatMessage): String {
        return when (chatMessage.source) {
            // The chat-specific mobile title is preferred, but if it is configured blank or
            // whitespace-only, the general out-of-working-hours title is used instead.
            ChatMessageSource.OutOfWorkingHours -> {
                val title = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileOOWHTitleForChat)
                if (title.isBlank()) {
                    textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle)
                } else {
                    title
                }
            }
            ChatMessageSource.Holiday -> { textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle) }
            ChatMessageSource.AllDay -> { textResourcesProvider.getText(ApplicationTextResourcesKey.MobileOOWHUnavailableTitleForChat) }
            ChatMessageSource.Reconnecting-> { textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingHeader) }
            else-> { textResourcesProvider.getText(ApplicationTextResourcesKey.SystemMessageHeader) }
        }
    }

    /**
     * Of the sources this delegate accepts, AgentOccupancy rows get the header set to GONE, which
     * also removes its space from the layout. Every other accepted source shows it.
     */
    private fun getHeaderVisibility(chatMessage: ChatMessage): Int {
        return when (chatMessage.source) {
            ChatMessageSource.AgentOccupancy,
            ChatMessageSource.SurveyInfo -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Six system sources are claimed unconditionally, and SystemInformation only when the message
     * has a non-empty author. An authorless SystemInformation message, like any unlisted source,
     * returns false. position must be a valid index into items.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return when (items[position].source) {
            ChatMessageSource.SystemWarning,
            ChatMessageSource.OutOfWorkingHours,
            ChatMessageSource.Holiday,
            ChatMessageSource.AllDay,
            ChatMessageSource.Reconnecting,
            ChatMessageSource.AgentOccupancy -> true
            ChatMessageSource.SystemInformation -> items[position].author.isNotEmpty()
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DemoSystemMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.demo_chat_system_message_row, parent, false),
            footerStateProvider)
    }

    /**
     * The holder is cast to the private type, so this must only receive holders made by this
     * delegate's onCreateViewHolder. Any other holder throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val item = items[position]
        val vh = viewHolder as DemoSystemMessageViewHolder
        vh.message.text = item.messageSpanned(viewHolder.itemView.context)
        vh.message.handleLinks()
        // Reset on every bind, since a recycled holder may still carry GONE from an AgentOccupancy
        // row.
        vh.title.visibility = getHeaderVisibility(item)
        vh.title.text = getSystemMessageHeader(item).fromHtml()
        vh.title.handleLinks()
        // Passing true lets the footer toggle on tap, subject to FooterViewHolder's own rules for
        // files, links and empty footer text.
        vh.setupFooter(item, textResourcesProvider, true)

        styleProvider.setViewBackgroundColor(vh.messageLayout, styleProvider.getFastCustomizationConfig().clientSystemMessageBackgroundColor)
        styleProvider.setTextViewTextColor(vh.message, styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor)
        styleProvider.setTextViewLinkTextColor(vh.message, styleProvider.getFastCustomizationConfig().clientLinkFontColor)

        styleProvider.setTextViewTextColor(vh.title, styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor)
        styleProvider.setTextViewLinkTextColor(vh.title, styleProvider.getFastCustomizationConfig().clientLinkFontColor)

        styleProvider.setTextViewTextColor(vh.footerText, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
    }

    /**
     * This holder inherits footerText and setupFooter from FooterViewHolder. The inflated row
     * therefore needs the footer view id as well as the three ids bound here.
     */
    private class DemoSystemMessageViewHolder(itemView: View, footerStateProvider: FooterStateProvider) : FooterViewHolder(itemView, footerStateProvider){
        val messageLayout: LinearLayout by bindView(R.id.system_message_layout)
        val message: TextView by bindView(R.id.system_message_text)
        val title: TextView by bindView(R.id.system_message_title)
    }
}
