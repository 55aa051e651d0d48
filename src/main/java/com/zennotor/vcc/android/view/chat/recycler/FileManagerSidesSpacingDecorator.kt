/*
 * Item decoration that adds the same left and right inset to every item, whatever its position;
 * the one-argument constructor uses one width for both sides.
 */
package com.zennotor.vcc.android.view.chat.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FileManagerSidesSpacingDecorator(
    private val leftSpace: Int,
    private val rightSpace: Int
) : RecyclerView.ItemDecoration() {

    constructor(sideSpace: Int) : this(sideSpace, sideSpace)

    /**
     * Top and bottom offsets are left unchanged.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftSpace
        outRect.right = rightSpace
    }
}
