/*
 * Shows a list of DialogListItem rows in a RecyclerView, matching rows by id through
 * DIFF_CALLBACK. onCreateViewHolder inflates a row, and onBindViewHolder pushes each item's label,
 * data label, icon, highlight, star and checkbox into DialogListItemViewHolder using the shared
 * theme. A row click runs the item's action and then the optional dismissListener. Callers change
 * a single row through updateListItem, which swaps in the new item and forces that row to rebind.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zennotor.vcc.android.databinding.DialogListRowBinding
import com.zennotor.vcc.android.dialogs.material.dialog.list.adapter.viewholder.DialogListItemViewHolder
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder

internal class DemoDialogListAdapter(
    private val itemTheme: DialogThemeBuilder.ListItemTheme,
    private val dismissListener: (() -> Unit)?
) : ListAdapter<DialogListItem, DialogListItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Only the first item with a matching id is replaced, so items that share an id (such as
     * headers) are not all updated, and an unknown id is ignored.
     */
    fun updateListItem(updatedItem: DialogListItem) {
        val index = this.currentList.indexOfFirst { it.id == updatedItem.id }
        if (index == -1) return
        val newList = this.currentList.toMutableList()
        newList[index] = updatedItem
        // The diff compares only isChecked, so a change to the label or icon alone would not
        // rebind the row; notifyItemChanged runs after the new list is committed to force the
        // rebind.
        this.submitList(newList) { this.notifyItemChanged(index) }
    }

    override fun onBindViewHolder(holder: DialogListItemViewHolder, position: Int) {
        val item = this.getItem(position)
        holder.setLabel(item.label, itemTheme)
        holder.setDataLabel(item.dataLabel, itemTheme)
        holder.setIcon(item.icon, itemTheme)
        holder.setItemHighLighted(item.highlighted ?: false, itemTheme)
        holder.setDataLabelStar(item.isObligatory, itemTheme)
        holder.setOnItemCLickListener {
            // Without a click listener, a row click toggles the checked state instead
            (item.onClickListener ?: {
                item.onCheckedListener?.invoke(!item.isChecked)
            })()

            // dismissListener runs after every row click, including clicks that only toggle the
            // check state.
            dismissListener?.invoke()
        }

        // Rows without a check listener hide the checkbox a recycled row may have shown.
        if (item.onCheckedListener != null) {
            holder.setCheckBox(item.isChecked, itemTheme) {
                item.onCheckedListener?.invoke(!item.isChecked)
            }
        } else holder.hideCheckBox()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogListItemViewHolder {
        val binding = DialogListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DialogListItemViewHolder(binding)
    }
}

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DialogListItem>() {
    override fun areItemsTheSame(oldItem: DialogListItem, newItem: DialogListItem) =
        oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: DialogListItem, newItem: DialogListItem) =
        oldItem.isChecked == newItem.isChecked
}
