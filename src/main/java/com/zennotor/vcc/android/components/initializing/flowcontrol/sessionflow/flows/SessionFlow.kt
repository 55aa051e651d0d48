/*
 * One session-setup step as a Completable, parameterised by whether the session is new.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows

import com.gartenix.reactivex.Completable

interface SessionFlow {
    fun executeSessionFlow(isNewSession: Boolean): Completable
}
