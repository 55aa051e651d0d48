/*
 * Item decoration that spaces the items of a horizontal list by adding a right inset after every
 * item except the last.
 */
package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HorizontalSpacingDecorator(private val horizontalSpaceHeight: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The elvis binds tighter than !=, so without an adapter the last index becomes -1.
        // Example: with 5 items, only position 4 gets no inset.
        if (parent.getChildAdapterPosition(view) != parent.adapter?.let { it.itemCount - 1 } ?: -1) {
            outRect.right = horizontalSpaceHeight
        }
    }
}
