/*
 * Holds one view between attach and detach and logs each lifecycle step. attach stores the view
 * before calling onAttached, and detach calls onBeforeDetach while the view is still set, then
 * clears it.
 */
package com.zennotor.vcc.android.architecture

import androidx.annotation.CallSuper
import com.gartenix.timber.log.Timber
import zq.StringLookup

abstract class LegacyBasePresenter<V : LegacyView> : LegacyPresenter<V> {
    internal var view: V? = null

    @CallSuper
    override fun attach(view: V) {
        Timber.d(StringLookup.get(15143) + view)

        this.view = view
        view?.run { onAttached() }
    }

    @CallSuper
    override fun detach() {
        onBeforeDetach()

        Timber.d(StringLookup.get(15144))
        this.view = null
    }

    @CallSuper
    override fun onAttached() {
        Timber.d(StringLookup.get(15145))
    }

    @CallSuper
    override fun onBeforeDetach() {
        Timber.d(StringLookup.get(15146))
    }
}
