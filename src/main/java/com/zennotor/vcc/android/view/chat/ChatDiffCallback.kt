/*
 * Tells DiffUtil how to compare chat messages, using chatMessageEquality for both identity and
 * content.
 */
package com.zennotor.vcc.android.view.chat

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.list.chatMessageEquality

class ChatDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        return oldItem.chatMessageEquality(newItem)
    }

    /**
     * With the same check here, an edited message is diffed as a removal and an insertion, not a
     * change.
     */
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        return oldItem.chatMessageEquality(newItem)
    }
}
