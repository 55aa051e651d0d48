/*
 * Binds one dialog link row: the label is shown only when non-blank, rendered from HTML as plain
 * text in the theme's label color, and taps on the label pass the row's URL to a caller-supplied
 * callback.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.links.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.databinding.DialogLinkRowBinding
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder
import com.zennotor.vcc.android.helpers.HtmlHelper
import strings2.StringDecoder

class DialogLinkItemViewHolder(
    private val binding: DialogLinkRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setLabel(labelText: String?, itemTheme: DialogThemeBuilder.ListItemTheme) {
        with(binding.dialogLinkRowLabel) {
            visibility = if (labelText.isNullOrBlank()) View.GONE else View.VISIBLE

            // A null label falls back to a decoded string, and toString() drops the HTML styling
            // spans, leaving plain text.
            val formattedText = HtmlHelper.fromHtml(labelText ?: StringDecoder.decode(31341)).toString()

            this.text = formattedText
            setTextColor(itemTheme.labelColor)
        }
    }

    fun setOnClickListener(onLinkClick: (String) -> Unit, url: String) {
        // The listener captures this url, and each call replaces the label's previous listener.
        binding.dialogLinkRowLabel.setOnClickListener { onLinkClick.invoke(url) }
    }

    fun clearOnClickListener() {
        binding.dialogLinkRowLabel.setOnClickListener(null)
    }
}
