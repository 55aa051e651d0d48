/*
 * Shows each rich-content element as a tappable reply label. The label text is the element's title
 * parsed from HTML. A tap passes that same element to the optional callback. Colors come from the
 * style provider's fast customization config. The element list is fixed when the adapter is built,
 * so new content means building a new adapter.
 */
package com.zennotor.vcc.android.view.chat.richContent.quickReplies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoRichContentQuickRepliesListAdapter(private val context: Context, private val items: List<RichContentElement>, private val styleProvider: IStyleProvider, private val callback: ((RichContentElement) -> Unit)?) : RecyclerView.Adapter<DemoRichContentQuickRepliesListAdapter.QuickReplyViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickReplyViewHolder {
        // The view is inflated with the context given to the constructor rather than the parent's,
        // so styling and theme come from that context.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.rich_content_quick_reply_item, parent, false)

        return QuickReplyViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: QuickReplyViewHolder, position: Int) {
        val reply = items[position]

        viewHolder.reply.text = reply.title.fromHtml()
        // The listener is set again on every bind and captures this position's element, so a
        // recycled view reports the element it currently shows and not an earlier one.
        viewHolder.reply.setOnClickListener {
            callback?.invoke(reply)
        }
        applyCustomization(viewHolder.reply)
    }

    /**
     * Runs on every bind: the text uses clientButtonFilledFontColor, and the background and stroke
     * use clientMainColor.
     */
    private fun applyCustomization(view: TextView) {
        styleProvider.run {
            setTextViewTextColor(view, getFastCustomizationConfig().clientButtonFilledFontColor)
            setViewBackgroundColorAndStroke(view, getFastCustomizationConfig().clientMainColor)
        }
    }

    class QuickReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reply by bindView<TextView>(R.id.reply)
    }
}
