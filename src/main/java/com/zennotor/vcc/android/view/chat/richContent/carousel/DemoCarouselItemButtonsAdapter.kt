/*
 * Lists the buttons of one carousel card, inflating a row per element from the carousel button
 * layout and writing the element's title into it. Tapping a row hands that row's element to the
 * optional listener, and a null listener turns taps into no-ops. Every bind recolors the divider
 * with the agent message border color and the title with the main color, both read from the style
 * provider's config at that moment.
 */
package com.zennotor.vcc.android.view.chat.richContent.carousel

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

class DemoCarouselItemButtonsAdapter(
        private val context: Context,
        private val items: List<RichContentElement>,
        private val styleProvider: IStyleProvider,
        private val listener: ((RichContentElement) -> Unit)?
) : RecyclerView.Adapter<DemoCarouselItemButtonsAdapter.CarouselItemButtonViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CarouselItemButtonViewHolder, position: Int) {
        val buttonElement = items[position]
        holder.title.text = buttonElement.title
        // Each bind sets a new click listener over the old one, so a recycled row only ever
        // reports the element it currently shows.
        holder.title.setOnClickListener { listener?.invoke(buttonElement) }

        applyCustomization(holder.divider, holder.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemButtonViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.rich_content_carousel_button, parent, false)
        return CarouselItemButtonViewHolder(view)
    }

    private fun applyCustomization(divider: View, textView: TextView?) {
        styleProvider.setViewBackgroundColor(divider, styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor)
        styleProvider.setTextViewTextColor(textView, styleProvider.getFastCustomizationConfig().clientMainColor)
    }

    class CarouselItemButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val divider: View by bindView(R.id.divider)
        val title: TextView by bindView(R.id.carousel_item_button)
    }
}
