/*
 * Shows image rich-content chat rows: a title text and, below it, an image preview widget. The
 * delegate accepts only ImageMessage rows, inflates the row layout and wraps it in a holder that
 * exposes the image view. On each bind, the presence of a navigation URL picks the preview's
 * display mode. Null rich content hides the image and clears the title. Consultant-message actions
 * and styling from the shared base holder run last.
 */
package com.zennotor.vcc.android.view.chat.richContent.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.feature.richContent.model.ImageMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.FooterStateProvider
import com.zennotor.vcc.android.view.chat.delegates.DemoConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.widget.DemoImageRichContentView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoImageRichContentMessageAdapterDelegate(
        private val styleProvider: IStyleProvider,
        private val textResourcesProvider: ITextResourcesProvider,
        private val footerStateProvider: FooterStateProvider
) : AdapterDelegate<List<ChatMessage>> {

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position] is ImageMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.chat_image_rich_content_message_row, parent, false)
        // The style provider is not passed to this holder; styling is applied in onBindViewHolder
        // through applyCustomization instead.
        return ImageRichContentViewHolder(view, footerStateProvider)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ImageRichContentViewHolder
        val message = items[position] as ImageMessage

        val richContent = message.richContent
        // When rich content is null, the title is cleared and the image hidden, so a recycled holder
        // shows nothing of the message it held before.
        viewHolder.image.visibility = if (richContent != null) View.VISIBLE else View.GONE
        if (richContent != null) {
            viewHolder.contentText.text = richContent.title

            // The when covers both Boolean values: a non-null navigationUrl selects
            // PREVIEW_WITH_BUTTON, and a null one selects PREVIEW_ONLY.
            when (richContent.navigationUrl != null) {
                true -> viewHolder.image
                        .loadImageRichContent(DemoImageRichContentView.DisplayMode.PREVIEW_WITH_BUTTON, richContent)
                false -> viewHolder.image
                        .loadImageRichContent(DemoImageRichContentView.DisplayMode.PREVIEW_ONLY, richContent)
            }
        } else {
            viewHolder.contentText.text = null
        }

        viewHolder.setupActions(message, holder.itemView.context, textResourcesProvider)
        viewHolder.applyCustomization(styleProvider)
    }

    private class ImageRichContentViewHolder(
            itemView: View,
            footerStateProvider: FooterStateProvider
    ) : DemoConsultantMessageAdapterDelegate.DemoConsultantMessageViewHolder(
            itemView,
            footerStateProvider
    ) {
        /**
         * This is resolved from the row by the id image_link_preview, so
         * chat_image_rich_content_message_row must contain a DemoImageRichContentView with that
         * id.
         */
        val image by bindView<DemoImageRichContentView>(R.id.image_link_preview)
    }
}
