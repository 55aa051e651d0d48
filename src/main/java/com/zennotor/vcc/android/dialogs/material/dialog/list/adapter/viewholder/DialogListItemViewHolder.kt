/*
 * Holds one dialog list row and writes an item's fields into its bound views. The adapter calls
 * every setter on each bind, and each setter sets visibility as well as content, so a recycled row
 * keeps nothing visible from the item it showed before. Texts and icons are tinted from the
 * ListItemTheme passed in.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.viewholder

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.databinding.DialogListRowBinding
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder
import com.zennotor.vcc.android.helpers.HtmlHelper
import zq.StringLookup

internal class DialogListItemViewHolder(

    private val binding: com.zennotor.vcc.android.databinding.DialogListRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setLabel(item: String?, theme: DialogThemeBuilder.ListItemTheme) {
        binding.dialogRowLabel.apply {
            visibility = if (item.isNullOrBlank()) View.GONE else View.VISIBLE
            // The HTML is parsed and turned back into a plain String, so tags and entities are
            // resolved but styling spans are dropped. A null label takes a string from
            // StringLookup while the view stays hidden.
            text = HtmlHelper.fromHtml(item ?: StringLookup.get(27622)).toString()
            setTextColor(theme.labelColor)
        }
    }

    fun setDataLabel(info: String?, itemTheme: DialogThemeBuilder.ListItemTheme) {
        binding.dataLabel.apply {
            visibility = if (info.isNullOrBlank()) View.GONE else View.VISIBLE
            setTextColor(itemTheme.labelColor)
            text = HtmlHelper.fromHtml(info ?: StringLookup.get(27614)).toString()
        }
    }

    fun setDataLabelStar(isObligatory: Boolean, itemTheme: DialogThemeBuilder.ListItemTheme) {
        binding.dialogRowLabelStar.apply {
            // INVISIBLE rather than GONE keeps the star's space in the layout whether or not the
            // row is obligatory.
            visibility = if (isObligatory) { View.VISIBLE } else { View.INVISIBLE }
            setTextColor(itemTheme.labelColor)
        }
    }

    fun setOnItemCLickListener(listener: () -> Unit) {
        binding.root.setOnClickListener { listener() }
    }

    fun setIcon(iconId: Int?, itemTheme: DialogThemeBuilder.ListItemTheme) {
        binding.dialogRowIcon.apply {
            visibility = if (iconId != null) View.VISIBLE else View.GONE
            // A null icon only hides the view; the earlier image and color filter stay set but are
            // not shown.
            iconId?.let {
                setImageResource(iconId)
                setColorFilter(itemTheme.iconColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    fun setItemHighLighted(highlight: Boolean, itemTheme: DialogThemeBuilder.ListItemTheme) {
        binding.highlightDot.apply {
            visibility = if (highlight) { View.VISIBLE } else { View.GONE }
            if (highlight) setColorFilter(itemTheme.highlightColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun setCheckBox(checked: Boolean, itemTheme: DialogThemeBuilder.ListItemTheme, onCheckedListener: () -> Unit) {
        binding.checkbox.apply {
            visibility = View.VISIBLE
            isChecked = checked
            buttonTintList = ColorStateList.valueOf(itemTheme.labelColor)
            // Each bind replaces the previous click listener, so the checkbox calls back for the
            // item that is bound now.
            setOnClickListener { onCheckedListener() }
        }
    }

    fun hideCheckBox() {
        binding.checkbox.visibility = View.GONE
    }
}
