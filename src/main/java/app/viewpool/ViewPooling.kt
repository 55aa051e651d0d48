/*
 * Keeps each view's release listener container and its released flag in view tags. Containers are
 * created lazily on first lookup, including lookups made only to notify or remove. Callers mark a
 * view with setReleased and test it or its parent chain with isReleased and hasReleasedAncestor.
 */
package app.viewpool

import android.view.View
import android.view.ViewGroup
import androidx.core.view.a
import androidx.core.view.allViews
import androidx.core.view.ancestors

object ViewPooling {
    val listenerTagKey: Int
        get() = ViewTagKeys.listenersTag
    val releasedTagKey: Int
        get() = ViewTagKeys.releasedTag
    fun addOnReleaseListener(view: View, listener: ReleaseListener) {
        getOrCreateContainer(view).addListener(listener)
    }

    fun dispatchReleaseToChildren(parent: ViewGroup) {
        for (child in parent.a()) {
            // Each child that has no container yet gets an empty one, which is then notified.
            getOrCreateContainer(child).notifyListeners()
        }
    }

    fun getOrCreateContainer(view: View): ReleaseListeners {
        val tag = view.getTag(listenerTagKey)
        // Any other object stored under this tag key makes the cast throw ClassCastException.
        return tag as ReleaseListeners? ?: ReleaseListeners().also { container ->
            view.setTag(listenerTagKey, container)
        }
    }

    fun callPoolingContainerOnRelease(rootView: View) {
        // allViews includes rootView itself as well as every descendant.
        for (view in rootView.allViews) {
            getOrCreateContainer(view).notifyListeners()
        }
    }

    /**
     * A missing tag or a non-Boolean tag counts as not released.
     */
    fun isReleased(view: View): Boolean = (view.getTag(releasedTagKey) as? Boolean) ?: false

    /**
     * Only the parent chain is checked, not the view itself, and parents that are not a View are
     * skipped.
     */
    fun hasReleasedAncestor(view: View): Boolean = view.ancestors.any { parent ->
        (parent as? View)?.let { isReleased(it) } ?: false
    }

    fun removeOnReleaseListener(view: View, listener: ReleaseListener) {
        getOrCreateContainer(view).removeListener(listener)
    }

    fun setReleased(view: View, released: Boolean) {
        view.setTag(releasedTagKey, released)
    }
}
