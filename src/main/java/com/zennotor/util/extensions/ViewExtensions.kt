/*
 * Kotlin extension helpers for Android views: resource lookups through the view's context,
 * visibility toggles, soft-keyboard show and hide, click-listener shortcuts, layout-param size and
 * weight setters, and cursor tinting for EditText. Most act on the receiver at the moment of the
 * call. setEqualWidthOnEachChildWhenParentReady instead waits for the next global layout pass.
 * Cursor tinting uses the public API from Android Q onward and falls back to reflection on older
 * releases.
 */
package com.zennotor.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.timber.log.Timber
import strings.StringLookup

fun View.getColor(@ColorRes id: Int): Int =
        ContextCompat.getColor(context, id)

fun View.getDimension(@DimenRes id: Int): Float =
        resources.getDimension(id)

@Px
fun View.getDimensionPixelSize(@DimenRes id: Int): Int =
        resources.getDimensionPixelSize(id)

/**
 * The rectangle is in global coordinates. The Boolean result of getGlobalVisibleRect is ignored,
 * so callers cannot tell a hidden view from a visible one.
 */
val View.dimensions: Rect
    get() = Rect().apply { getGlobalVisibleRect(this) }

/**
 * The !! turns a null drawable from ContextCompat into a NullPointerException rather than a
 * nullable result.
 */
fun View.getDrawable(@DrawableRes id: Int): Drawable =
        ContextCompat.getDrawable(context, id)!!

/**
 * formatArgs is a single value, so exactly one format argument reaches the string resource.
 */
fun View.getString(@StringRes id: Int, formatArgs: Any): String =
        context.getString(id, formatArgs)

fun View.hideSoftKeyboard(flags: Int = NO_FLAG) {
    // The service is fetched by a looked-up name and cast to a nullable type. If it is null, the
    // hide call is skipped silently.
    val imm = context.getSystemService(StringLookup.lookup(30987)) as InputMethodManager?
    imm?.hideSoftInputFromWindow(this.windowToken, flags)
}

fun View.isGone(): Boolean =
        visibility == View.GONE

fun View.isInvisible(): Boolean =
        visibility == View.INVISIBLE

inline val View.isNotInEditMode: Boolean
    get() = !isInEditMode

inline val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * Makes the view reachable by keyboard and lets the platform draw its focus highlight on it.
 */
fun addKeyboardFocusHighlight(view: View) {
    view.isFocusable = true
    view.defaultFocusHighlightEnabled = true
}

/**
 * Has accessibility services (TalkBack) read the text out for this view.
 */
fun View.sendAnnouncement(text: String) {
    announceForAccessibility(text)
}

/**
 * Inside the lambda, this is the typed receiver, so action gets T rather than a plain View.
 */
fun <T : View> T.onClick(action: (T) -> Unit) =
        setOnClickListener { action(this) }


fun String.bzwbkTypefaceChange(): String {
    return this
}

/**
 * action's Boolean goes back to the platform as whether the long click was consumed.
 */
fun <T : View> T.onLongClick(action: (T) -> Boolean) =
        setOnLongClickListener { action(this) }

/**
 * The path is chosen by SDK level. Q (29) and newer tint the public text cursor drawable, and
 * older releases go through reflection.
 */
fun EditText.setCursorColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setCursorColorImpl29(this, color)
    } else {
        setCursorColorImpl(this, color)
    }
}

@SuppressLint("SoonBlockedPrivateApi")
private fun setCursorColorImpl(editText: EditText, @ColorInt color: Int) {
    // Reads a private int field on TextView that holds the cursor drawable resource id, then a
    // private editor object, both found by looked-up names.
    try {
        // Get the cursor resource id
        var field = TextView::class.java.getDeclaredField(StringLookup.lookup(31002))
        field.isAccessible = true
        val drawableResId = field.getInt(editText)

        // Get the editor
        field = TextView::class.java.getDeclaredField(StringLookup.lookup(31003))
        field.isAccessible = true
        val editor = field.get(editText)

        // Get the drawable and set a color filter
        val drawable = ContextCompat.getDrawable(editText.context, drawableResId)
        // SRC_IN keeps the drawable's alpha shape and fills it with the given color.
        drawable!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        // The same tinted drawable instance fills both array slots, so both share one filter.
        val drawables = arrayOf(drawable, drawable)

        // Set the drawables
        val cursorDrawable = StringLookup.lookup(31001)
        val editorClass: Class<*> = editor.javaClass
        // The field is written only when the editor's class declares it; otherwise nothing
        // changes.
        if (editorClass.declaredFields.map { it.name }.contains(cursorDrawable)) {

            field = editorClass.getDeclaredField(cursorDrawable)
            field.isAccessible = true
            field[editor] = drawables
        }
    } catch (e: NoSuchFieldException) {
        Timber.w(e,
                StringLookup.lookup(31006))
    } catch (e: Exception) {
        Timber.e(e, StringLookup.lookup(31005))
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun setCursorColorImpl29(editText: EditText, @ColorInt color: Int) {
    // If the EditText has no cursor drawable, the safe call skips tinting.
    editText.textCursorDrawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
}

fun ViewGroup.setEqualWidthOnEachChildWhenParentReady() {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself on its first callback, so widths are set once, after the
            // group has a measured width.
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Integer division: a 1000 px group with 3 children gives each child 333 px, leaving 1
            // px unassigned.
            val width = width / childCount

            children.forEach { view ->
                view.setWidth(width)
            }
        }
    })
}

fun View.setGone(value: Boolean) {
    visibility = if (value) View.GONE else View.VISIBLE
}

fun View.setHeight(height: Int) {
    val params = layoutParams
    // With no layout params yet, the height is dropped.
    params?.height = height
    // Reassigning layoutParams makes the view request a new layout, so the new height takes
    // effect.
    if (params != null) layoutParams = params
}

fun View.setInvisible(value: Boolean) {
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

fun View.setVisible(value: Boolean) {
    // false maps to GONE, so the view also gives up its layout space, unlike setInvisible.
    visibility = if (value) View.VISIBLE else View.GONE
}

fun View.setWidth(width: Int) {
    val params = layoutParams
    params?.width = width
    if (params != null) layoutParams = params
}

fun View.showSoftKeyboard(flags: Int = NO_FLAG) {
    val imm = context.getSystemService(StringLookup.lookup(31014)) as InputMethodManager?
    imm?.showSoftInput(this, flags)
}

fun View.weight(weight: Float) {
    // Only views whose params are LinearLayout.LayoutParams are changed; others are left as they
    // are.
    val params = layoutParams as? LinearLayout.LayoutParams
    if (params != null) {
        params.weight = weight
        layoutParams = params
    }
}


fun RecyclerView.ViewHolder.getString(@StringRes id: Int, formatArgs: Any): String =
        itemView.getString(id, formatArgs)

fun Activity?.hideSoftKeyboard(flags: Int = NO_FLAG) {
    // A null activity or no focused view means nothing happens. Here the service cast is non-null,
    // unlike the View version.
    this?.run {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(StringLookup.lookup(30984)) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, flags)
        }
    }
}

/**
 * Default flags value for the keyboard helpers, meaning no extra flags.
 */
const val NO_FLAG = 0
