/*
 * Binds plain consultant text messages, plus system information messages that have no author, to a
 * bubble row with a footer. The adapter delegate decides which messages qualify and inflates the
 * row. The view holder fills in the spanned text, sets up link handling, the footer and a copy
 * popup, then applies colors from the fast customization config. The holder class is open, so
 * other rows can reuse the same binding and styling steps.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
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
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoConsultantMessageAdapterDelegate(
    private val styleProvider: IStyleProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {
    /**
     * Consultant messages qualify unless they are preview messages. SystemInformation messages
     * qualify only with an empty author, so one with author "" matches and one with any author
     * text does not.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean =
        when (items[position].source) {
            ChatMessageSource.Consultant -> !items[position].isPreviewMessage()
            ChatMessageSource.SystemInformation -> items[position].author.isEmpty()
            else -> false
        }


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DemoConsultantMessageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.demo_chat_consultant_message_row, parent, false),
            footerStateProvider
        )

    override fun onBindViewHolder(
        list: List<ChatMessage>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Binding is skipped without an error when the holder is not this delegate's type.
        val holder = viewHolder as? DemoConsultantMessageViewHolder ?: return

        val message = list[position]
        // The text is built from the message for the row's own context, so the displayed content
        // is the spanned form rather than the raw text.
        holder.contentText.text = message.messageSpanned(holder.itemView.context)
        holder.setupActions(message,holder.itemView.context,textResourcesProvider)
        holder.applyCustomization(styleProvider)
    }

    open class DemoConsultantMessageViewHolder(
        itemView: View,
        footerStateProvider: FooterStateProvider
    ) : FooterViewHolder(itemView, footerStateProvider) {
        val layout: ViewGroup =
            itemView.findViewById<ViewGroup>(R.id.view_demo_chat_message_consultant_layout)!!
        val contentText: TextView =
            itemView.findViewById<TextView>(R.id.view_demo_chat_message_consultant_text)!!

        /**
         * Called on every bind, so a config change is visible on rebind.
         */
        fun applyCustomization(provider: IStyleProvider) {
            provider.run {
                setViewBackgroundColor(
                    contentText,
                    getFastCustomizationConfig().clientChatAgentBackgroundColor
                )
                setTextViewTextColor(
                    contentText,
                    getFastCustomizationConfig().clientChatAgentFontColor
                )
                setTextViewLinkTextColor(
                    contentText,
                    getFastCustomizationConfig().clientLinkFontColor
                )
                setTextViewTextColor(
                    footerText,
                    getFastCustomizationConfig().clientChatDetailsFontColor
                )
                // contentText.background is read after the background color call, so the stroke
                // goes onto whichever drawable the view holds at that point.
                setDrawableStrokeColor(
                    contentText.background,
                    getFastCustomizationConfig().clientChatAgentMessageBorderColor
                )
            }
        }

        fun setupActions(
            message: ChatMessage,
            context: Context,
            textResourcesProvider: ITextResourcesProvider
        ) {
            // handleLinks runs before the footer is set up, and its negated result is the footer's
            // third argument.
            setupFooter(message, textResourcesProvider,!contentText.handleLinks())
            // The copy popup receives message.text, the raw text, not the spanned text shown in
            // contentText.
            handleCopyMessagePopup(
                itemView,
                textResourcesProvider.getText(ApplicationTextResourcesKey.TextChatActionPanelCopy),
                message.text,
                contentText,
                context
            )
        }
    }
}
