/*
 * Contract for choosing a TURN server: callers probe entries with testTurns, read the current
 * entry and its transport details, and rotate with switchToNextTurnUrl. turnsLoaded tells whether
 * entries exist.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.TurnUrl

interface WebRtcTurnUrlManager {
    /**
     * Separates entries not yet received from a list that was received but is empty.
     */
    enum class UrlsLoadStatus {
        NOT_LOADED,
        NOT_AVAILABLE,
        LOADED
    }

    fun currentTurnUrl(): TurnUrl?

    fun isSecuredTransport(): Boolean

    fun isUdpAvailable(): Boolean

    fun protocolName(): String

    fun clientMediaEngine(): ClientMediaEngine

    fun switchToNextTurnUrl(callback: (TurnUrl?) -> Unit)

    fun testTurns(testBlock: (TurnUrl,
            (WebRtcTurnUrlStatus) -> Unit) -> Unit,
                                    completionHandler: () -> Unit)

    fun turnsLoaded(): UrlsLoadStatus
}
