/*
 * Each bindView variant picks where to search for the view, and required wraps that search in a
 * LazyView delegate. LazyView runs the search on the first property read and returns the stored
 * result after that. A missing view throws IllegalStateException naming the id and the property.
 */
package com.zennotor.util.extensions

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only view delegates: `val v: T by bindView(R.id.x)` looks the view up on first read and keeps it.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = required(id) { findViewById(it) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = required(id) { findViewById(it) }

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> = required(id) { findViewById(it) }

/**
 * Looks in the dialog first and falls back to the fragment's view. This covers fragments shown as
 * a dialog as well as those embedded in a layout.
 */
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    required(id) { dialog?.findViewById<View>(it) ?: view?.findViewById(it) }

/**
 * The lookup returns null while the fragment has no view, so reading the property then throws
 * instead of caching anything.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = required(id) { view?.findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    required(id) { itemView.findViewById(it) }

/** The throwable's message, or its description when it has none. */
fun Throwable.getSafeMessage(): String = message ?: toString()

/**
 * The cast to V is unchecked, so a view of another type is not caught here but only where the
 * caller uses it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(id: Int, finder: T.(Int) -> View?): ReadOnlyProperty<T, V> =
    LazyView { t: T, desc -> t.finder(id) as V? ?: throw IllegalStateException("View ID $id for '${desc.name}' not found.") }

/**
 * Runs the initializer on the first read and keeps its result for later reads. If the initializer
 * throws, initialized stays false and the next read tries again.
 */
private class LazyView<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private var value: Any? = null
    private var initialized = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (!initialized) {
            value = initializer(thisRef, property)
            initialized = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
