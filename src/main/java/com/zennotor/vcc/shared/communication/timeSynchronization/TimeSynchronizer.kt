/*
 * Abstracts the two-step synchronization run, which emits true on success.
 */
package com.zennotor.vcc.shared.communication.timeSynchronization

import com.gartenix.reactivex.Single

interface TimeSynchronizer {
    fun computeRoundtripDelayAndSendSynchronizationInfo(): Single<Boolean>
}
