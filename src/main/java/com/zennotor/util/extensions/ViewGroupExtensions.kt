/*
 * Collection-style extensions over a ViewGroup's children: size and emptiness checks, indexed
 * access, iteration as a Sequence or a removable iterator, += and -= for adding and removing
 * views, and layout-param and margin helpers. The children sequence is built on the mutable
 * iterator, which reads childCount afresh at each step.
 */
package com.zennotor.util.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.LayoutRes
import strings.StringLookup

fun ViewGroup.addView(@LayoutRes layoutRes: Int, root: ViewGroup, attachToRoot: Boolean) {
    addView(context.inflate(layoutRes, root, attachToRoot))
}

fun ViewGroup.contains(view: View): Boolean =
        indexOfChild(view) != -1

val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        // Each iterator() call starts a fresh index at 0, so the sequence can be walked more than
        // once.
        override fun iterator(): Iterator<View> = this@children.iterator()
    }

inline fun ViewGroup.firstChild(): View? =
        when {
            isEmpty -> null
            else -> children.first()
        }

inline fun ViewGroup.forEach(action: (child: View) -> Unit) {
    for (i in 0 until childCount) {
        action(getChildAt(i))
    }
}

inline fun ViewGroup.forEachIndexed(action: (index: Int, child: View) -> Unit) {
    for (i in 0 until childCount) {
        action(i, getChildAt(i))
    }
}

inline fun ViewGroup.get(index: Int): View {
    val view = getChildAt(index)

    // When getChildAt returns null, this throws IndexOutOfBoundsException carrying the index and
    // size, instead of returning null.
    return if (view != null)
        view else
        throw IndexOutOfBoundsException(StringLookup.lookup(34840) + index + StringLookup.lookup(34841) + size)
}

inline val ViewGroup.size: Int
    get() = childCount

inline val ViewGroup.isEmpty: Boolean
    get() = childCount == 0

inline val ViewGroup.isNotEmpty: Boolean
    get() = childCount != 0

fun ViewGroup.iterator(): MutableIterator<View> = object : MutableIterator<View> {
    private var index = 0

    override fun remove() {
        // Pre-decrement removes the child that next() just returned and steps back, so no shifted
        // child is skipped. Example: after next() returned child 2, index is 3; remove() deletes
        // at 2 and index becomes 2.
        removeViewAt(--index)
    }

    // size is read on every check, so removals during iteration are seen.
    override fun hasNext(): Boolean = index < size

    override fun next(): View = when (val view = getChildAt(index++)) {
        null -> throw IndexOutOfBoundsException()
        else -> view
    }
}

inline operator fun ViewGroup.plusAssign(view: View) {
    addView(view)
}

inline operator fun ViewGroup.minusAssign(view: View) {
    removeView(view)
}

fun <T : LayoutParams?> View.setLayoutParams(action: (T) -> Unit) {
    // T is erased, so this cast accepts any LayoutParams. A mismatched type only fails inside
    // action.
    @Suppress("UNCHECKED_CAST") val params = layoutParams as? T
    if(params != null) action(params)
    // Reassigning the same params object makes the view re-layout with the changes action made.
    layoutParams = layoutParams
}

fun MarginLayoutParams.setMargins(margin: Int) {
    setMargins(margin, margin, margin, margin)
}

/**
 * Each omitted side keeps its current margin, so only the named sides change.
 */
fun MarginLayoutParams.updateMargins(
        left: Int = leftMargin, top: Int = topMargin,
        right: Int = rightMargin, bottom: Int = bottomMargin) {
    setMargins(left, top, right, bottom)
}

fun MarginLayoutParams.updateMarginsRelative(
        start: Int = marginStart, top: Int = topMargin,
        end: Int = marginEnd, bottom: Int = bottomMargin) {
    // Start and end are set directly, so they follow layout direction rather than fixed left and
    // right.
    marginStart = start
    topMargin = top
    marginEnd = end
    bottomMargin = bottom
}
