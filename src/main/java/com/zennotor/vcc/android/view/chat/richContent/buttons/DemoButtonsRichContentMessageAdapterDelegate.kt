/*
 * Supplies the chat row for buttons messages to a delegating list adapter: isForViewType claims
 * positions holding a ButtonsMessage, onCreateViewHolder inflates the row and onBindViewHolder
 * fills it. Binding writes the message text into the title and passes the button elements to a
 * fresh nested adapter inside the row, which forwards taps to the listener shared by all rows. The
 * row background, its border stroke and the title color are then set from the style provider's
 * config on every bind.
 */
package com.zennotor.vcc.android.view.chat.richContent.buttons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.ButtonsMessage
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.IStyleProvider

@Suppress("UNCHECKED_CAST")
class DemoButtonsRichContentMessageAdapterDelegate(
        private val styleProvider: IStyleProvider,
        private val listener: ((RichContentElement) -> Unit)?
) : AdapterDelegate<List<ChatMessage>> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_buttons_message_row, parent, false)
        return ButtonsViewHolder(view, styleProvider)
    }

    /**
     * Matches by runtime type only; onBindViewHolder depends on this, since its casts throw for
     * any holder or message this delegate did not claim.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = items[position] is ButtonsMessage

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val buttonsViewHolder = holder as ButtonsViewHolder
        val buttonsMessage = items[position] as ButtonsMessage
        val richContent = buttonsMessage.richContent
        // With no rich content the title and buttons are cleared, so a recycled holder shows
        // nothing of the message it held before.
        if (richContent != null) {
            buttonsViewHolder.title.text = richContent.messageSpanned(holder.itemView.context)
            val buttons = richContent.buttons
            // buttons is copied into a list before being handed to the nested adapter, which reads
            // it by position.
            buttonsViewHolder.setItems(buttons.toList(), listener)
        } else {
            buttonsViewHolder.title.text = null
            buttonsViewHolder.setItems(emptyList(), listener)
        }
        applyCustomization(holder.itemView, buttonsViewHolder.title)
    }

    private fun applyCustomization(itemView: View, textView: TextView?) {
        styleProvider.setViewBackgroundColor(itemView, styleProvider.getFastCustomizationConfig().clientChatAgentBackgroundColor)
        styleProvider.setDrawableStrokeColor(itemView.background, styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor)
        styleProvider.setTextViewTextColor(textView, styleProvider.getFastCustomizationConfig().clientMainColor)
    }

    private class ButtonsViewHolder(
            private val view: View,
            private val styleProvider: IStyleProvider
    ) : RecyclerView.ViewHolder(view) {
        val title: TextView by bindView(R.id.buttons_item_title)
        val recyclerView: RecyclerView by bindView(R.id.buttons_recycler)

        /**
         * Swaps in a new adapter on each bind instead of updating the old one, so the nested list
         * shows exactly the given items, and an empty list leaves no buttons.
         */
        fun setItems(items: List<RichContentElement>, listener: ((RichContentElement) -> Unit)?) {
            recyclerView.adapter = DemoButtonsItemAdapter(view.context, items, styleProvider, listener)
            view.invalidate()
        }

        /**
         * The layout manager is set once per holder and survives the adapter swaps that setItems
         * makes on every bind.
         */
        init {
            recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        }
    }
}
