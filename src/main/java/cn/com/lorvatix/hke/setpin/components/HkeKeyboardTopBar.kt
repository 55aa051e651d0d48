/*
 * Provides the bar shown above the keyboard. It inflates its layout into itself during
 * construction and reports the height passed by its creator as its designated height. It shows a
 * done button only when a click listener was supplied.
 */
package cn.com.lorvatix.hke.setpin.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.lorvatix.hke.LayoutIds
import cn.com.lorvatix.hke.ViewIds
import com.lorvatix.mobile.sipkeyboard.DisplayMode
import com.lorvatix.mobile.sipkeyboard.view.KeyboardTopBarView

@SuppressLint("ViewConstructor")
internal class HkeKeyboardTopBar(
    context: Context,
    private val height: Int,
    private val doneClickListener: View.OnClickListener? = null
) :
    KeyboardTopBarView(context) {

    init {
        inflateLayout(context)
    }

    override fun getDesignatedHeight(): Int {
        return height
    }

    override fun applyMode(mode: DisplayMode?) {
    }

    /**
     * The done container is hidden first and shown only for a non-null listener, so a bar built
     * without one never displays the button.
     */
    fun inflateLayout(context: Context) {
        View.inflate(context, LayoutIds.keyboardTopBar, this)

        (findViewById<View>(ViewIds.doneContainer) as LinearLayout).visibility = View.GONE
        if (doneClickListener !== null) {
            (findViewById<View>(ViewIds.doneContainer) as LinearLayout).visibility =
                View.VISIBLE
            (findViewById<View>(ViewIds.doneButton) as TextView).setOnClickListener(doneClickListener)
        }
    }
}
