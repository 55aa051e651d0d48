/*
 * Catch-all delegate whose isForViewType accepts every position, so it claims any item it is asked
 * about. Its place among the delegates decides which messages reach it. It shows an empty plain
 * View and, on bind, only logs the item's source at debug level.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import strings.StringLookup

class UndefinedAdapterDelegate() : AdapterDelegate<List<ChatMessage>> {
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WipHolder(View(parent.context))
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val item: ChatMessage = items[position]
        Timber.d(StringLookup.decode(15879) + item.source)
    }
}
