/*
 * Turns a list of LinkItem into rows inflated from DialogLinkRowBinding, all styled with one
 * shared ListItemTheme. Clicks on link rows go back to the owner through onLinkClick with the
 * row's text. New lists given to submitList are diffed with DIFF_CALLBACK.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.links.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zennotor.vcc.android.databinding.DialogLinkRowBinding
import com.zennotor.vcc.android.dialogs.material.builder.links.LinkItem
import com.zennotor.vcc.android.dialogs.material.dialog.links.adapter.viewholder.DialogLinkItemViewHolder
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder

class DemoDialogLinkAdapter(
    private val itemTheme: DialogThemeBuilder.ListItemTheme,
    private val onLinkClick: (String) -> Unit
) : ListAdapter<LinkItem, DialogLinkItemViewHolder>(DIFF_CALLBACK) {
    /**
     * Only rows marked as links get a click listener, which receives the row text; other rows
     * drop the listener a recycled row may have had.
     */
    override fun onBindViewHolder(holder: DialogLinkItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.setLabel(item.text, itemTheme)
        if (item.isLink)
            holder.setOnClickListener(onLinkClick, item.text)
        else
            holder.clearOnClickListener()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogLinkItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DialogLinkRowBinding.inflate(inflater, parent, false)
        return DialogLinkItemViewHolder(binding)
    }
}

/**
 * Items are matched by id and count as unchanged when their text is equal. So the same id with new
 * text is rebound in place, while a different id shows up as a removal plus an insertion.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LinkItem>() {
    override fun areContentsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean {
        return oldItem.text == newItem.text
    }

    override fun areItemsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean {
        return oldItem.id == newItem.id
    }
}
