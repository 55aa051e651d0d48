/*
 * Reports agent host and guest video readiness as Single<Boolean>, with an optional timeout, plus
 * a Boolean stream for all video.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability

import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single

interface InteractionMediaAvailabilityComponent {
    val getAllVideoAfterPresentationReadyStream: Observable<Boolean>
    fun subscribeEvents()
    fun clearEvents()
    fun getAgentHostVideoReady(withTimeout : Boolean = false): Single<Boolean>
    fun getAgentGuestVideoReady(withTimeout : Boolean = false): Single<Boolean>
}
