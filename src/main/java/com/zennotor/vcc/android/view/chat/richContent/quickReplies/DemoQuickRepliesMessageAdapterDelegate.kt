/*
 * Shows quick-reply chat rows: the text of the message, followed by a horizontal row of reply
 * buttons built by DemoRichContentQuickRepliesListAdapter. The delegate accepts only
 * QuickReplyMessage rows. Each bind builds a new list adapter from the message's buttons and gives
 * it a lambda that forwards a tapped element to the delegate's listener when one is set. Whether
 * the button row is shown depends only on the message's messageReplied flag. Actions and styling
 * from the shared consultant-message holder are applied at the end.
 */
package com.zennotor.vcc.android.view.chat.richContent.quickReplies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.QuickReplyMessage
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.android.view.chat.recycler.HorizontalSpacingDecorator
import com.zennotor.vcc.android.view.chat.recycler.SidesSpacingDecorator
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoQuickRepliesMessageAdapterDelegate(
        private val styleProvider: IStyleProvider,
        private val textResourcesProvider: ITextResourcesProvider,
        private val footerStateProvider: FooterStateProvider,
        private val listener: ((RichContentElement) -> Unit)?
) : AdapterDelegate<List<ChatMessage>> {

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position] is QuickReplyMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.chat_quick_reply_message_row, parent, false)
        return QuickRepliesListViewHolder(view, styleProvider, footerStateProvider)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as QuickRepliesListViewHolder
        val message = items[position] as QuickReplyMessage
        val richContent = message.richContent
        if (richContent != null) {
            viewHolder.contentText.text = richContent.messageSpanned(holder.itemView.context)

            // The lambda passed here is never null, so the list adapter always has a callback;
            // when the delegate's listener is null, a tap simply does nothing.
            viewHolder.setReplies(richContent.buttons.toList()) {
                listener?.invoke(it)
            }
        }
        // This is set on every bind, independent of richContent. For example, messageReplied =
        // true gives GONE, so once the message is marked as replied, the buttons disappear the
        // next time the row is bound.
        viewHolder.recyclerView.visibility = if (!message.messageReplied) View.VISIBLE else View.GONE

        viewHolder.setupActions(message, holder.itemView.context, textResourcesProvider)
        viewHolder.applyCustomization(styleProvider)
    }

    private class QuickRepliesListViewHolder(
            private val view: View,
            private val styleProvider: IStyleProvider,
            footerStateProvider: FooterStateProvider
    ) : DemoConsultantMessageAdapterDelegate.DemoConsultantMessageViewHolder(
            view,
            footerStateProvider
    ) {
        val recyclerView by bindView<RecyclerView>(R.id.replies_recycler)

        /**
         * Runs once per holder, so the decorations do not pile up on reuse: small_margin goes
         * between the buttons and chat_content_margin at the two ends.
         */
        init {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(
                    HorizontalSpacingDecorator(recyclerView.resources.getDimensionPixelSize(R.dimen.small_margin))
            )
            recyclerView.addItemDecoration(
                    SidesSpacingDecorator(recyclerView.resources.getDimensionPixelSize(R.dimen.chat_content_margin))
            )
        }

        /**
         * The adapter is replaced on each bind, so the buttons always match the elements that were
         * passed in; invalidate asks for a redraw.
         */
        fun setReplies(elements: List<RichContentElement>, listener: ((RichContentElement) -> Unit)?) {
            recyclerView.adapter = DemoRichContentQuickRepliesListAdapter(view.context, elements, styleProvider, listener)
            view.invalidate()
        }
    }
}
