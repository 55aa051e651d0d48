/*
 * Gathers an implementer's subscriptions through collect into one CompositeDisposable so they can
 * all be dropped together.
 */
package com.zennotor.vcc.shared.events

import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber

import strings.StringLookup

interface EventsSubscriber {

    val disposables: CompositeDisposable

    fun collect(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun subscribeEvents()

    fun unsubscribeEvents() {
        Timber.d(StringLookup.get(19616))
        // clear disposes every collected subscription but keeps the container usable, so
        // subscribeEvents can run again later.
        disposables.clear()
    }
}
