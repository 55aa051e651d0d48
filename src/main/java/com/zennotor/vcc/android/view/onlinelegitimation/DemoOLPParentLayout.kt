/*
 * Holds at most one child view and runs the callbacks registered for that child's view id once it
 * has been added. addView(child, callback) stores the callback before adding the view so that
 * onViewAdded can find it. Any second child makes addView or onViewAdded throw.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zennotor.util.extensions.emptyPairListOf
import com.zennotor.util.extensions.firstChild
import com.zennotor.util.extensions.inflate
import zq.StringLookup

class DemoOLPParentLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Each entry pairs a callback with the view id it waits for. Entries are never removed, so a
   * later child with the same id triggers them again.
   */
  private var viewAddedCallbacks: MutableList<Pair<(View) -> Unit, Int>> = emptyPairListOf()

  private fun notifyCallbacks(view: View) {

    val array = viewAddedCallbacks.asSequence()
      .filter { (callback, id) -> id == view.id }
      .toList()

    array.forEach { (callback, id) ->
      callback.invoke(view)
    }
  }

  fun addView(i: Int, parent: ViewGroup, attachToRoot: Boolean, callback: (View) -> Unit) {
      return context.inflate(i, parent, attachToRoot).run {
          addView(this, callback)
      }
  }

  val child: View?
    get() = firstChild()

  override fun onViewAdded(child: View?) {
    require(childCount == 1) { StringLookup.get(18247) }

    super.onViewAdded(child)

    // Callbacks are matched here, after addView(child, callback) has recorded its own callback.
    notifyCallbacks(child!!)
  }

  fun addView(child: View, callback: (View) -> Unit) {
    viewAddedCallbacks.add(callback to child.id)
    addView(child)
  }

  override fun addView(child: View?) {
    require(childCount == 0) { StringLookup.get(18244) }

    super.addView(child)
  }
}
