/*
 * Contract for building the session-start Completable from a force flag and a caller-supplied flow
 * stream, for managing resource-download listeners, and for close().
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.gartenix.reactivex.Completable
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener

interface SessionInitializer {
    fun addResourcesDownloadedListener(listener: VccResourcesListener)
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)
    fun createSession(forceNewSession: Boolean, flowStream: Completable): Completable
    fun close()
}
