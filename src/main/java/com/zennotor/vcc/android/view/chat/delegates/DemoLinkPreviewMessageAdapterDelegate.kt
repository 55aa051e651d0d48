/*
 * Renders consultant chat messages that contain a link as a text-only bubble, a preview alone, or
 * a preview with text. isForViewType uses the hasLink extension to claim a row. onBindViewHolder
 * picks the display mode from the message's preview file name and from whether the text is nothing
 * but a link. It then sets up the footer and reapplies the agent colors, border and link color.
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
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import strings.StringLookup

internal class DemoLinkPreviewMessageAdapterDelegate(
    private val styleProvider: IStyleProvider,
    private val linkFinder: LinkFinder,
    private val textResourcesProvider: ITextResourcesProvider,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DemoLinkMessageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.demo_chat_link_preview_message_row, parent, false),
            footerStateProvider
        )
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position].hasLink()
    }

    override fun onBindViewHolder(
        items: List<ChatMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val item = items[position]
        val viewHolder = holder as DemoLinkMessageViewHolder
        val linkPreviewView = viewHolder.linkPreviewView
        val previewFileName = item.previewFileName
        // Without a preview file name there is nothing to show as a preview, so the message is
        // always rendered as plain text.
        if (previewFileName.isNullOrEmpty()) {
            linkPreviewView.setDisplayMode(
                DemoChatLinkPreviewView.DisplayMode.TEXT_ONLY,
                item
            )
        } else {
            val hasOnlyLink = linkFinder.hasOnlyLink(item.text)
            // A preview replaces the text only when the text is a bare link and the preview name
            // differs from one specific looked-up string. This branch sets up the footer and
            // styling itself and returns early, which gives the same result as the shared tail.
            if (hasOnlyLink && previewFileName != StringLookup.get(24519)) {
                linkPreviewView.setDisplayMode(
                    DemoChatLinkPreviewView.DisplayMode.PREVIEW_ONLY,
                    item
                )
                viewHolder.setupFooter(item, textResourcesProvider, false)
                applyCustomization(viewHolder.footerText, viewHolder.linkPreviewView, styleProvider)
                return
            } else if (!linkFinder.hasOnlyLink(item.text) && previewFileName != StringLookup.get(24519)) {
                linkPreviewView.setDisplayMode(
                    DemoChatLinkPreviewView.DisplayMode.PREVIEW_WITH_TEXT,
                    item
                )
            } else {
                // This is reached only when the preview name equals that looked-up string, so the
                // row falls back to text-only even though a preview name exists.
                linkPreviewView.setDisplayMode(
                    DemoChatLinkPreviewView.DisplayMode.TEXT_ONLY,
                    item
                )
            }
        }

        viewHolder.setupFooter(item, textResourcesProvider, false)
        applyCustomization(viewHolder.footerText, viewHolder.linkPreviewView, styleProvider)
    }

    /**
     * The footer view may be null and is passed on as is. The border color is applied both as the
     * view's background stroke and through the preview widget's own customization.
     */
    private fun applyCustomization(
        footerText: TextView?,
        linkPreviewView: DemoChatLinkPreviewView,
        styleProvider: IStyleProvider
    ) {
        styleProvider.setTextViewTextColor(
            footerText,
            styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor
        )
        styleProvider.setViewBackgroundStroke(
            linkPreviewView,
            styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor
        )
        linkPreviewView.applyCustomization(
            styleProvider.getFastCustomizationConfig().clientChatAgentBackgroundColor,
            styleProvider.getFastCustomizationConfig().clientChatAgentFontColor,
            styleProvider.getFastCustomizationConfig().clientLinkFontColor,
            styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor
        )
    }

    private class DemoLinkMessageViewHolder(
        itemView: View,
        footerStateProvider: FooterStateProvider
    ) : FooterViewHolder(itemView, footerStateProvider) {
        val linkPreviewView: DemoChatLinkPreviewView = itemView.findViewById<DemoChatLinkPreviewView>(R.id.link_preview_view)!!
    }

    /**
     * Null or blank text is rejected before LinkFinder is called, and only Consultant messages
     * qualify, so messages from other sources never match this delegate even when they contain
     * links.
     */
    private fun ChatMessage.hasLink() =
        source == ChatMessageSource.Consultant && !text.isNullOrBlank() && linkFinder.hasLink(text)
}
