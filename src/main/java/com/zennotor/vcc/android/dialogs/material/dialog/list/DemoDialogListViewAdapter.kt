/*
 * Adapts a mutable list of DialogListItem into dialog rows, each with a label, optional data
 * label, icon, highlight dot and checkbox, coloured from ListItemTheme. Row views are recycled
 * through a holder kept in the view tag. Tapping a row runs the item's click callback and then the
 * dismiss listener. Toggling the checkbox runs the item's checked callback and stores the state in
 * controlList at the item's id. updateAllList and updateListItem edit the backing list in place
 * and then refresh.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder
import com.zennotor.vcc.android.helpers.HtmlHelper

import strings.StringLookup

/**
 * items is passed to ArrayAdapter as its backing list, so editing items changes what the adapter
 * shows.
 */
internal class DemoDialogListViewAdapter(
    context: Context,
    val items: MutableList<DialogListItem>,
    private val itemTheme: DialogThemeBuilder.ListItemTheme,
    private val dismissListener: (() -> Unit)?
) : ArrayAdapter<DialogListItem>(context, 0, items) {

    /**
     * Starts as the same list object as items. Item ids are used as indexes into it, so an item
     * with id 3 reads and writes controlList[3].
     */
    var controlList = items

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // Rows are recycled through convertView, so every field set below must be reset for each
        // position. Icon, dataLabel and highlight are cleared when the item has none.
        if (view == null) {
            val inflater =
                context.getSystemService(StringLookup.lookup(34155)) as LayoutInflater
            view = inflater.inflate(R.layout.dialog_list_row, null)

            val holder = ListViewHolder()
            // The !! checks fail at once if the row layout lacks any of these views.
            holder.label = view.findViewById<TextView>(R.id.dialog_row_label)!!
            holder.checkBox = view.findViewById<CheckBox>(R.id.checkbox)!!
            holder.dataLabel = view.findViewById<TextView>(R.id.data_label)!!
            holder.icon = view.findViewById<ImageView>(R.id.dialog_row_icon)!!
            holder.highlight = view.findViewById<ImageView>(R.id.highlight_dot)!!

            view.tag = holder
        }

        val item = items[position]
        val holder = view.tag as ListViewHolder
        // HTML in the label is parsed and then flattened to plain text. A null label uses a
        // looked-up fallback string.
        holder.label.text = HtmlHelper.fromHtml(item.label ?: StringLookup.lookup(34161)).toString()
        holder.label.setTextColor(itemTheme.labelColor)

        holder.dataLabel.text = ""
        item.dataLabel?.let {
            holder.dataLabel.setTextColor(itemTheme.labelColor)
            holder.dataLabel.text = HtmlHelper.fromHtml(it).toString()
        }

        holder.icon.visibility = View.GONE
        item.icon?.let {
            holder.icon.setImageResource(it)
            holder.icon.visibility = View.VISIBLE
        }
        // The icon tint is applied even while the icon is hidden.
        holder.icon.setColorFilter(itemTheme.iconColor, PorterDuff.Mode.SRC_ATOP)
        holder.highlight.visibility = View.GONE
        item.highlighted?.let {
            holder.highlight.visibility = if (it) View.VISIBLE else View.GONE
            if (it)
                holder.highlight.setColorFilter(itemTheme.highlightColor, PorterDuff.Mode.SRC_ATOP)
        }

        // The old listener is removed first, so setting the checked state of a recycled row does
        // not fire the previous item's callback.
        holder.checkBox.setOnCheckedChangeListener(null)
        // The checkbox is always shown. When an item has no id, the checkbox keeps whatever
        // checked state the recycled view had.
        item.isChecked.let {
            holder.checkBox.visibility = View.VISIBLE

            item.id?.let {
                holder.checkBox.isChecked = (controlList[it]).isChecked
            }
        }

        view.setOnClickListener {
            item.onClickListener?.invoke()
            dismissListener?.invoke()
        }
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            item.onCheckedListener?.invoke(isChecked)
            item.id?.let {
                controlList[it].isChecked = isChecked
            }
        }

        return view
    }

    /**
     * controlList shares this list, so it sees the new contents as well.
     */
    fun updateAllList(list: List<DialogListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * If no item has a matching id, indexOfFirst returns -1 and the assignment below throws.
     */
    fun updateListItem(item: DialogListItem) {
        val index = items.indexOfFirst {
            it.id == item.id
        }

        items[index] = item
        notifyDataSetChanged()
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    class ListViewHolder {
        lateinit var label: TextView
        lateinit var checkBox: CheckBox
        lateinit var dataLabel: TextView
        lateinit var icon: ImageView
        lateinit var highlight: ImageView
    }
}
