/*
 * Shows link strings in a RecyclerView, one row per entry of the public items list, with each row
 * tinted in the configured message notification color. Callers change items directly, so they must
 * notify the adapter themselves before the list redraws.
 */
package com.zennotor.vcc.android.view.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoLinksAdapter(val context: Context, val styleProvider: IStyleProvider) : RecyclerView.Adapter<DemoLinksAdapter.LinkViewHolder>() {

    val items: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        // position is below items.size, because getItemCount reports that size.
        holder.url.text = items[position]
        // The color is set again on every bind because a recycled row may be reused for any entry.
        styleProvider.setTextViewTextColor(holder.url, styleProvider.getFastCustomizationConfig().messageNotificationColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.demo_summary_link_row, parent, false)
        return LinkViewHolder(itemView)
    }

    inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the row is created if the layout has no link_url view.
         */
        val url = itemView.findViewById<TextView>(R.id.link_url)!!
    }
}
