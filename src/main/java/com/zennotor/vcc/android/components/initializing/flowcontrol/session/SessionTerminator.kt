/*
 * Contract whose terminateSession returns a Completable that ends the current session.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.gartenix.reactivex.Completable

interface SessionTerminator {
    fun terminateSession(): Completable
}
