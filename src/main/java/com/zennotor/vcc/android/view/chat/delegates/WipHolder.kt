/*
 * Bare ViewHolder with no bound views; UndefinedAdapterDelegate wraps an empty View in it.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WipHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
