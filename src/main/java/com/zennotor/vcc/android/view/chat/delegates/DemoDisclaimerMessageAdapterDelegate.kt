/*
 * Renders chat messages whose source is Disclaimer as a single HTML-formatted text row in a
 * RecyclerView. isForViewType selects this delegate for a position. The holder is built from the
 * disclaimer row layout. On every bind, onBindViewHolder fills in the text and reapplies the
 * configured text and link colors.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.IStyleProvider

internal class DemoDisclaimerMessageAdapterDelegate(private val styleProvider: IStyleProvider)
    : AdapterDelegate<List<ChatMessage>> {

    /**
     * A position is claimed by message source alone, so any Disclaimer message lands here whatever
     * its text.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position].source == ChatMessageSource.Disclaimer
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DemoDisclaimerMessageViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.demo_chat_disclaimer_message_row, parent, false))
    }

    override fun onBindViewHolder(
        items: List<ChatMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val item = items[position]
        val viewHolder = holder as DemoDisclaimerMessageViewHolder

        // A hidden message is set to GONE rather than INVISIBLE so the row takes no space.
        // Visibility is set on every bind because a recycled holder may still carry the previous
        // row's state.
        holder.itemView.visibility = if (item.isHidden) View.GONE else View.VISIBLE
        viewHolder.disclaimerMessage.visibility = holder.itemView.visibility
        viewHolder.disclaimerMessage.text = item.text.fromHtml()
        holder.disclaimerMessage.handleLinks()
        applyCustomization(viewHolder.disclaimerMessage, styleProvider)
    }

    /**
     * Colors are read from the fast customization config on each bind: the system-message color
     * goes to the text and the link color to any links.
     */
    private fun applyCustomization(disclaimerMessage: TextView, styleProvider: IStyleProvider) {
        styleProvider.setTextViewTextColor(
            disclaimerMessage,
            styleProvider.getFastCustomizationConfig().clientSystemMessageFontColor
        )
        styleProvider.setTextViewLinkTextColor(
            disclaimerMessage,
            styleProvider.getFastCustomizationConfig().clientLinkFontColor
        )
    }

    private class DemoDisclaimerMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val disclaimerMessage: TextView by bindView(R.id.disclaimer_text)
    }
}
