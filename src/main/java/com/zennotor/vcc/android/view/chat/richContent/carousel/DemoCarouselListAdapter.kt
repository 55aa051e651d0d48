/*
 * Builds the cards of a carousel message, one per CarouselElement, each holding an image, a title,
 * a subtitle and its own nested button list. Binding loads the image URL with Glide, sets the
 * texts and gives the card's holder a new DemoCarouselItemButtonsAdapter over that element's
 * buttons, so taps on any card's buttons reach the same listener. The card background, border
 * stroke and both text colors are taken from the style provider's config on every bind.
 */
package com.zennotor.vcc.android.view.chat.richContent.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.bumptech.glide.Glide
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.CarouselElement
import com.zennotor.vcc.android.rest.RichContentElement
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoCarouselListAdapter(
        private val context: Context,
        private val items: List<CarouselElement>,
        private val styleProvider: IStyleProvider,
        private val listener: ((RichContentElement) -> Unit)?
) : RecyclerView.Adapter<DemoCarouselListAdapter.CarouselItemViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val carouselItem = items[position]
        // Glide ties the request to this image view and replaces any earlier request for it, so a
        // recycled card does not go on loading its previous image.
        Glide.with(context).load(carouselItem.imageUrl).into(holder.imageView)

        holder.title.text = carouselItem.title
        holder.subtitle.text = carouselItem.subTitle
        // buttons is copied into a list for the nested adapter, which reads it by position.
        holder.setButtons(carouselItem.buttons.toList(), listener)

        applyCustomization(holder.root, holder.title, holder.subtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rich_content_carousel_item, parent, false)
        return CarouselItemViewHolder(context, view, styleProvider)
    }

    private fun applyCustomization(
            root: View,
            title: TextView?,
            subtitle: TextView?
    ) {
        styleProvider.setViewBackgroundColor(root, styleProvider.getFastCustomizationConfig().clientChatAgentBackgroundColor)
        styleProvider.setDrawableStrokeColor(root.background, styleProvider.getFastCustomizationConfig().clientChatAgentMessageBorderColor)
        styleProvider.setTextViewTextColor(title, styleProvider.getFastCustomizationConfig().clientChatAgentFontColor)
        styleProvider.setTextViewTextColor(subtitle, styleProvider.getFastCustomizationConfig().clientChatAgentFontColor)
    }

    class CarouselItemViewHolder(
            private val context: Context,
            view: View,
            private val styleProvider: IStyleProvider
    ) : RecyclerView.ViewHolder(view) {
        val root: View by bindView(R.id.carousel_item_root)
        val imageView: RoundedImageView by bindView(R.id.carousel_item_image)
        val title: TextView by bindView(R.id.carousel_item_title)
        val subtitle: TextView by bindView(R.id.carousel_item_subtitle)
        val buttons: RecyclerView by bindView(R.id.carousel_item_buttons)

        /**
         * A new adapter on every bind means the nested list shows exactly these buttons;
         * invalidating the root asks for the card to be redrawn with them.
         */
        fun setButtons(items: List<RichContentElement>, listener: ((RichContentElement) -> Unit)?) {
            buttons.adapter = DemoCarouselItemButtonsAdapter(context, items, styleProvider, listener)
            root.invalidate()
        }

        init {
            buttons.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Rounds the corners at indices 0 and 1 to the same dimension; this is done once per
            // holder because it does not depend on the bound item.
            imageView.setCornerRadiusDimen(0, R.dimen.chat_carousel_item_image_corner_radius)
            imageView.setCornerRadiusDimen(1, R.dimen.chat_carousel_item_image_corner_radius)
        }
    }
}
