/*
 * Routes RecyclerView adapter calls to registered delegates and uses each delegate's registration
 * index as its view type. getViewType picks the type, and the create and bind calls look the
 * delegate up again by that type.
 */
package com.zennotor.vcc.android.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import strings.StringLookup

class AdapterDelegateManager<T> {

    /**
     * Keys are 0, 1, 2 in the order delegates are added, and the linked map keeps that order.
     */
    private val delegates = linkedMapOf<Int, AdapterDelegate<T>>()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        delegates[delegates.size] = delegate
    }

    fun getViewType(items: T, position: Int): Int {
        // The first delegate that matches wins. If delegates 0 and 1 both accept a position, type
        // 0 is returned. If none accepts it, an exception is thrown.
        return delegates.entries.find {
            it.value.isForViewType(items, position)
        }?.key ?: throw IllegalArgumentException(StringLookup.get(12565))
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type that was not returned by getViewType, for example 5 with only two
        // delegates, fails here.
        return delegates[viewType]?.onCreateViewHolder(parent) ?:throw IllegalArgumentException(StringLookup.get(12569) + viewType)
    }

    fun onBindViewHolder(items: T, holder: RecyclerView.ViewHolder, position: Int) {
        return delegates[getViewType(items, position)]?.onBindViewHolder(items, position, holder) ?: throw IllegalArgumentException(StringLookup.get(12567) + getViewType(items, position))
    }
}
