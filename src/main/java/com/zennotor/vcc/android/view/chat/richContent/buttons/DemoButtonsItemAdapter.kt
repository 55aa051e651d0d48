/*
 * Shows a list of rich content buttons, one row per element, inflating each row from a layout and
 * writing the element's title into it. A tap on a row hands that row's element to the optional
 * listener, and with no listener the tap does nothing. Every bound row is recolored from the style
 * provider's current customization config, so colors follow that config as it stands at bind time.
 */
package com.zennotor.vcc.android.view.chat.richContent.buttons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.configuration.IStyleProvider

@Suppress("UNCHECKED_CAST")
class DemoButtonsItemAdapter(
        private val context: Context,
        private val items: List<RichContentElement>,
        private val styleProvider: IStyleProvider,
        private val listener: ((RichContentElement) -> Unit)?
) : RecyclerView.Adapter<DemoButtonsItemAdapter.ButtonsItemViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ButtonsItemViewHolder, position: Int) {
        val buttonElement = items[position]
        holder.title.text = buttonElement.title
        // The element is captured per bind, and a recycled row's earlier click listener is
        // replaced, so a tap always reports the row's current element.
        holder.title.setOnClickListener { listener?.invoke(buttonElement) }
        applyCustomization(holder.divider, holder.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonsItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rich_content_buttons_item, parent, false)
        return ButtonsItemViewHolder(view)
    }

    /**
     * Runs on every bind rather than once in onCreateViewHolder, so rows pick up any change to the
     * config between binds.
     */
    private fun applyCustomization(divider: View, textView: TextView?) {
        styleProvider.setViewBackgroundColor(divider, styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor)
        styleProvider.setTextViewTextColor(textView, styleProvider.getFastCustomizationConfig().clientMainColor)
    }

    class ButtonsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val divider: View by bindView(R.id.divider)
        val title: TextView by bindView(R.id.item_button)
    }
}
