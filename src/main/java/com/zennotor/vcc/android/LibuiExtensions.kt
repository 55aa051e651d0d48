/*
 * Android view helpers: boolean-to-visibility mapping and toggling, blank EditText checks, view id
 * naming with a fallback, direct child listing, and an insert-only adapter observer.
 */
package com.zennotor.vcc.android

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import zq.StringLookup

fun Boolean.toVisibility(): Int {
	return when (this) {
			true -> View.VISIBLE
			false -> View.GONE
	}
}

/**
 * Null text counts as blank, the same as empty or whitespace-only text.
 */
fun EditText.isNullOrBlank(): Boolean = this.text == null || this.text!!.isBlank()

fun View.getIdName(): String {
	return try {
		when (this.id) {
			// A view without an id and an id with no resource entry both give the fallback name.
			View.NO_ID -> noIdString()
			else -> this.resources.getResourceEntryName(this.id)
		}
	} catch (ex : Resources.NotFoundException) {
		noIdString()
	}
}

fun noIdString(): String {
	return StringLookup.get(18199)
}

private val ORIENTATION_PORTRAIT_STRING: String? = null

private val ORIENTATION_HORIZONTAL_STRING: String? = null

// Fills the encoded string constants of this file when the class loads.
private val stringConstantsLoaded = StringLookup.load(Class.forName("com.zennotor.vcc.android.LibuiExtensionsKt"), 918)

/**
 * Every value other than portrait, including undefined, maps to the horizontal constant.
 */
fun Int.asString(): String? = when (this) {
		Configuration.ORIENTATION_PORTRAIT -> ORIENTATION_PORTRAIT_STRING
		else -> ORIENTATION_HORIZONTAL_STRING
}

fun ViewGroup.getAllChildren(): List<View> {
	val result = mutableListOf<View>()

	for (i in 0 until this.childCount) {
		result += this.getChildAt(i)
	}

	return result
}

inline fun RecyclerView.Adapter<out RecyclerView.ViewHolder>.listenForItemInserted(
		crossinline listener: (RecyclerView.AdapterDataObserver, Int, Int) -> Unit
): RecyclerView.AdapterDataObserver {
	// The listener receives the observer itself, and the caller gets the same instance back for
	// unregistering.
	val observer = object : RecyclerView.AdapterDataObserver() {
		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
			listener(this, positionStart, itemCount)
		}
	}
	registerAdapterDataObserver(observer)
	return observer
}

fun inverseVisibility(view: View) {
	// INVISIBLE also counts as not visible, so it becomes VISIBLE, while VISIBLE becomes GONE.
	val currentVisibility = view.visibility == View.VISIBLE
	view.visibility = (!currentVisibility).toVisibility()
}
