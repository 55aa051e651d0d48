/*
 * Drives a RecyclerView from a ChatMessagesList rather than from ListAdapter's submitted list: the
 * item count comes straight from that list, and its listener callbacks become RecyclerView
 * notifications. Callbacks arrive only between bindChatListChanges and unbindChatListChanges.
 * Inserts, changes, moves and removals also mark the rows just before and after the affected
 * position as changed, so those neighbours rebind too.
 */
package com.zennotor.vcc.android.view.chat

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList

abstract class BaseChatAdapter(
    open val messages: ChatMessagesList
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(ChatDiffCallback()),
    ChatMessagesList.ListUpdateListener {

    fun bindChatListChanges() {
        messages.attachListUpdateListener(this)
    }

    /**
     * Overrides ListAdapter's own count, so the size always comes from messages, not from any list
     * given to submitList.
     */
    override fun getItemCount() = messages.size

    override fun onDataSetChanged() {
        notifyDataSetChanged()
    }

    override fun onItemAdded(position: Int) {
        try {
            updateNeighbourMessages(position)

            notifyItemInserted(position)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun onItemChanged(position: Int) {
        updateNeighbourMessages(position)

        try {
            notifyItemChanged(position)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * The destination's neighbours are refreshed first, then the row is moved and rebound at its
     * new place.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        updateNeighbourMessages(toPosition)

        notifyItemMoved(fromPosition, toPosition)
        notifyItemChanged(toPosition)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(0, itemCount)
    }

    override fun onItemRemoved(position: Int) {
        updateNeighbourMessages(position)

        try {
            notifyItemRemoved(position)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    fun unbindChatListChanges() {
        messages.detachListUpdateListener(this)
    }

    /**
     * Marks position - 1 and position + 1 as changed only when they are in range; e.g. position 0
     * skips the previous row. A failing notification is logged and does not stop the other one.
     */
    private fun updateNeighbourMessages(position: Int) {
        // Gives -1 when position + 1 is past the last index, e.g. size 5 and position 4 gives -1,
        // position 3 gives 4.
        val nextMessage = (position + 1)
            .takeUnless { it > messages.size - 1 }
                ?: -1

        val previousMessage = position - 1

        if (previousMessage >= 0) {
            try {
                notifyItemChanged(previousMessage)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
        if (nextMessage >= 0) {
            try {
                notifyItemChanged(nextMessage)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }
}
