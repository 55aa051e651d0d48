/*
 * Item decoration for vertical lists. Inner items get half the gap above and below, so neighbours
 * together make the full gap. The first and last items get the full value at the outer edge. Odd
 * values lose one pixel to integer division, for example 5 gives 2 and 2.
 */
package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemDecoration implementation that applies vertical spacing
 */
class VerticalSpacingDecorator(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val currentChildPosition = parent.getChildAdapterPosition(view)

        when (currentChildPosition) {
            0 -> {
                outRect.run {
                    top = verticalSpaceHeight
                    bottom = verticalSpaceHeight / 2
                }
            }

            // Matches against state.itemCount. A single item takes the first branch, so it gets a
            // full top but only a half bottom.
            state.itemCount - 1 -> {
                outRect.run {
                    top = verticalSpaceHeight / 2
                    bottom = verticalSpaceHeight
                }
            }

            else -> {
                outRect.run {
                    top = verticalSpaceHeight / 2
                    bottom = verticalSpaceHeight / 2
                }
            }
        }
    }
}
