/*
 * Compares two file lists for DiffUtil: an equal fileId makes two rows the same item, and equality
 * of the whole LiveBankFile decides whether that item's content changed, so an edited file is
 * updated in place.
 */
package com.zennotor.vcc.android.dialogs.files

import androidx.recyclerview.widget.DiffUtil
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

class FilesDiffUtilCallback(
    val oldItems: List<LiveBankFile>,
    val newItems: List<LiveBankFile>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].fileId == newItems[newItemPosition].fileId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
