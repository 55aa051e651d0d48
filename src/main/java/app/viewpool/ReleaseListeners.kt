/*
 * Holds the release listeners attached to one view and notifies them.
 */
package app.viewpool

import androidx.customview.poolingcontainer.PoolingContainerListener as ReleaseListener

class ReleaseListeners {
    private val listeners = ArrayList<ReleaseListener>()

    fun addListener(listener: ReleaseListener) {
        listeners.add(listener)
    }

    fun notifyListeners() {
        // Listeners run in reverse order of registration; because of the descending index, a
        // listener that removes itself during onRelease does not shift the ones still to be
        // called.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: ReleaseListener) {
        listeners.remove(listener)
    }
}
