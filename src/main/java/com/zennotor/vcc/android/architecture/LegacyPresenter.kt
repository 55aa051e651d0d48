/*
 * Lifecycle contract for attaching and detaching a view, with hooks around each.
 */
package com.zennotor.vcc.android.architecture

interface LegacyPresenter<V : LegacyView> {
    fun attach(view: V)

    fun detach()

    fun onAttached()

    fun onBeforeDetach()
}
