/*
 * Shows chat messages that carry a carousel: the text of the message, with a horizontal list of
 * carousel elements below it that snaps to one page at a time. The delegate accepts only
 * CarouselMessage rows, inflates the row layout and creates a CarouselViewHolder. That holder sets
 * up its inner RecyclerView once, when it is built. Each bind then attaches a fresh
 * DemoCarouselListAdapter over the message's elements, handing it the delegate's optional
 * listener. Consultant-message actions and styling from the shared base holder are applied after
 * the content, in both the null and non-null branches.
 */
package com.zennotor.vcc.android.view.chat.richContent.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.CarouselMessage
import com.zennotor.vcc.android.rest.CarouselElement
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.android.view.chat.recycler.HorizontalSpacingDecorator
import com.zennotor.vcc.android.view.chat.recycler.SidesSpacingDecorator
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoCarouselMessageAdapterDelegate(
        private val styleProvider: IStyleProvider,
        private val textResourcesProvider: ITextResourcesProvider,
        private val footerStateProvider: FooterStateProvider,
        private val listener: ((RichContentElement) -> Unit)?
) : AdapterDelegate<List<ChatMessage>> {

    /**
     * Matches only CarouselMessage items; position must be a valid index into items, or the lookup
     * throws.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position] is CarouselMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.chat_carousel_message_row, parent, false)
        return CarouselViewHolder(view, styleProvider, footerStateProvider)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        // Both casts depend on isForViewType having sent only CarouselMessage rows to holders that
        // this delegate created; any other pairing throws ClassCastException.
        val viewHolder = holder as CarouselViewHolder
        val message = items[position] as CarouselMessage

        val richContent = message.richContent
        // With null rich content the text and carousel are cleared, so a recycled holder shows
        // nothing of the message it held before.
        if (richContent != null) {
            viewHolder.contentText.text = richContent.messageSpanned(holder.itemView.context)

            val elements = richContent.elements
            // The elements are converted to a List because setItems takes one.
            viewHolder.setItems(elements.toList(), listener)
        } else {
            viewHolder.contentText.text = null
            viewHolder.setItems(emptyList(), listener)
        }
        // These run after the content is set, whether or not richContent was null, so footer
        // actions and styling are refreshed on every bind.
        viewHolder.setupActions(message, holder.itemView.context, textResourcesProvider)
        viewHolder.applyCustomization(styleProvider)
    }

    private class CarouselViewHolder(
            private val view: View,
            private val styleProvider: IStyleProvider,
            footerStateProvider: FooterStateProvider
    ) : DemoConsultantMessageAdapterDelegate.DemoConsultantMessageViewHolder(
            view,
            footerStateProvider
    ) {
        /**
         * PagerSnapHelper makes the list come to rest with one element aligned after each scroll
         * or fling, giving the carousel its page-by-page feel.
         */
        val snapHelper = PagerSnapHelper()
        val recyclerView by bindView<RecyclerView>(R.id.carousel_recycler)

        /**
         * Runs once per holder, so each spacing decoration is added only once; adding them during
         * bind would stack more spacing every time the holder is reused.
         */
        init {
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(
                    HorizontalSpacingDecorator(recyclerView.resources.getDimensionPixelSize(R.dimen.small_padding))
            )
            recyclerView.addItemDecoration(
                    SidesSpacingDecorator(recyclerView.resources.getDimensionPixelSize(R.dimen.chat_content_margin))
            )
        }

        /**
         * A new adapter is built on every bind rather than the old one being updated, so no
         * element list outlives the message it came from; invalidate asks for a redraw with the
         * new content.
         */
        fun setItems(elements: List<CarouselElement>, listener: ((RichContentElement) -> Unit)?) {
            recyclerView.adapter = DemoCarouselListAdapter(view.context, elements, styleProvider, listener)
            view.invalidate()
        }
    }
}
