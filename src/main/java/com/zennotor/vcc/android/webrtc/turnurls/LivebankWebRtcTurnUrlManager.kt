/*
 * Keeps an ordered list of TURN server entries from remote settings and tracks which one is in
 * use. Entries whose transport the device reports as broken are left out. testTurns runs a
 * caller-supplied probe over the entries one at a time, stores each status and makes the first OK
 * entry current. switchToNextTurnUrl then rotates to the next OK entry with wrap-around. The query
 * methods classify the current URL by a prefix and a suffix. The list stays null until settings
 * arrive, and the index stays -1 until a probe reports OK.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import zq.StringLookup

@Singleton
class LivebankWebRtcTurnUrlManager @Inject constructor(
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider) : WebRtcTurnUrlManager {
    companion object {
        const val CONTINUOUS_INCREMENT = false
    }

    /**
     * Null means remote settings have not delivered a list yet; an empty list means none was sent
     * or none survived filtering.
     */
    private var turnUrls: MutableList<TurnUrlContainer>? = null
    /**
     * Stays -1 until testTurns sees its first OK result; after that only switchToNextTurnUrl moves
     * it.
     */
    private var currentIndex = -1

    init {
        // Until this fires, turnUrls is null, so testTurns finds nothing to probe and completes at
        // once.
        clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable { remoteSettingsAvailable() }
    }

    /**
     * Walks forward from currentIndex with wrap-around and returns the first OK entry, or -1. With
     * three entries, current 1 and statuses [OK, FAILED, FAILED], it checks 2, then 0, and returns
     * 0. If only entry 1 is OK, it comes back round and returns 1 itself.
     */
    private fun findNextCheckedTurnUrlIndex(): Int {
        val startIndex = currentIndex
        var i = startIndex
        do {
            i = incrementIndex(i)

            // Starting from -1 yields -1, so nothing can be switched to before testTurns has
            // chosen a first entry.
            if (i == -1) {
                return -1
            }

            if (turnUrls!![i].status == WebRtcTurnUrlStatus.OK) {
                return i
            }

            // Status is checked before this test, so the current entry is still returned when it
            // is the only OK one.
            if (i == currentIndex) {
                return -1
            }
        } while (true)
    }

    /**
     * -1 stays -1; otherwise steps by one, so with three entries 2 becomes 0.
     */
    private fun incrementIndex(index: Int): Int {
        var nextIndex = -1

        if (index != -1) {
            nextIndex = index + 1
            // wrap around to the first url
            if (nextIndex >= turnUrls!!.count()) {
                nextIndex = 0
            }
        }

        return nextIndex
    }

    /**
     * Compares the upper-cased URL against three markers, each paired with a device flag; any
     * match whose flag is set excludes the entry.
     */
    private fun isWebrtcProtocolBroken(turnUrl: TurnUrl): Boolean {
        val urlString = turnUrl.url.uppercase()

        if (urlString.contains(StringLookup.get(36590)) && DeviceInfoHelper.getBrokenWebrtcUdp())
            return true
        if (urlString.contains(StringLookup.get(36592)) && DeviceInfoHelper.getBrokenWebrtcTls())
            return true
        return urlString.contains(StringLookup.get(36594)) && DeviceInfoHelper.getBrokenWebrtcTcp()
    }

    private fun remoteSettingsAvailable() {
        // Rebuilds the list from scratch on each call, so every entry starts as NOT_TESTED.
        if (clientApplicationConfigurationProvider.webRtcTurnUrls != null) {
            Timber.d(StringLookup.get(36596) + clientApplicationConfigurationProvider.webRtcTurnUrls.size + StringLookup.get(36597))
            turnUrls = mutableListOf()
            val configurationTurnUrls = clientApplicationConfigurationProvider.webRtcTurnUrls
            configurationTurnUrls.forEach { turnUrl ->
                if(isWebrtcProtocolBroken(turnUrl).not()) {
                    val turnUrlContainer = TurnUrlContainer(turnUrl)
                    turnUrls?.add(turnUrlContainer)
                }
            }
        }
    }

    override fun currentTurnUrl(): TurnUrl? {
        // No entry is current until a probe has reported OK.
        if (turnUrls == null || currentIndex <= -1) {
            return null
        }

        val it = turnUrls!![currentIndex]

        return it.turnUrl
    }

    override fun isSecuredTransport(): Boolean {
        return if (currentTurnUrl() != null) {
            return currentTurnUrl()!!.url.endsWith(StringLookup.get(36603))
        } else false
    }

    override fun isUdpAvailable(): Boolean {
        return if (currentTurnUrl() != null) {
            return currentTurnUrl()!!.url.startsWith(StringLookup.get(36604)).not()
        } else false
    }

    /**
     * Uses the same prefix-then-suffix split as clientMediaEngine, mapped to a display string; the
     * last string is used when no entry is current.
     */
    override fun protocolName(): String {
        return if (currentTurnUrl() != null) {
            if (currentTurnUrl()!!.url.startsWith(StringLookup.get(36606)).not()) {
                StringLookup.get(36607)
            } else if (currentTurnUrl()!!.url.endsWith(StringLookup.get(36608))) {
                StringLookup.get(36609)
            } else {
                StringLookup.get(36610)
            }
        } else StringLookup.get(36611)
    }

    /**
     * URLs without the prefix count as UDP; prefixed ones are TLS if they also end with the
     * suffix, else TCP; None without a current entry.
     */
    override fun clientMediaEngine(): ClientMediaEngine {
        return if (currentTurnUrl() != null) {
            if (currentTurnUrl()!!.url.startsWith(StringLookup.get(36601)).not()) {
                ClientMediaEngine.WebRtcUdp
            } else if (currentTurnUrl()!!.url.endsWith(StringLookup.get(36602))) {
                ClientMediaEngine.WebRtcTls
            } else {
                ClientMediaEngine.WebRtcTcp
            }
        } else ClientMediaEngine.None
    }

    /**
     * Moves to the next OK entry and reports it synchronously through callback, or passes null and
     * keeps the current index when none is found.
     */
    override fun switchToNextTurnUrl(callback: (TurnUrl?) -> Unit) {
        val newIndex = findNextCheckedTurnUrlIndex()
        if (newIndex > -1) {
            currentIndex = newIndex

            val newTURN = currentTurnUrl()
            Timber.d(StringLookup.get(36613) + newTURN?.url + StringLookup.get(36614) + newTURN?.ip + StringLookup.get(36615))

            // Records the new entry's engine in the shared network diagnostics.
            DeviceInfoHelper.getNetworkDiagnosticResults().clientMediaEngine = clientMediaEngine()

            callback(newTURN)
        } else {
            Timber.d(StringLookup.get(36616))
            callback(null)
        }
    }

    /**
     * Probes entries strictly one after another: testBlock gets an entry and a callback, and the
     * next probe starts only from inside that callback. The callback must be called exactly once
     * per probe, since each call advances the shared index.
     */
    override fun testTurns(
        testBlock: (TurnUrl,
            (WebRtcTurnUrlStatus) -> Unit) -> Unit,
        completionHandler: () -> Unit) {
        try {
            var index = 0
            // A lambda cannot refer to itself in its own initializer, so this var is pointed at
            // callback afterwards and handed to every later probe.
            var unretainedCallback: (WebRtcTurnUrlStatus) -> Unit = { }
            val callback = { status: WebRtcTurnUrlStatus ->
                turnUrls!![index].status = status
                val turnUrl = turnUrls!![index].turnUrl
                Timber.d(StringLookup.get(4605) + status + StringLookup.get(4606) + turnUrl.url + StringLookup.get(4607) + turnUrl.ip + StringLookup.get(4608))
                if (currentIndex == -1 && status == WebRtcTurnUrlStatus.OK) {
                    currentIndex = index
                    Timber.d(StringLookup.get(4609) + turnUrl.url + StringLookup.get(4607) + turnUrl.ip + StringLookup.get(4608))
                }
                index++

                if (index < turnUrls!!.count()) {
                    testBlock(turnUrls!![index].turnUrl, unretainedCallback)
                } else {
                    completionHandler()
                }

                Unit
            }

            unretainedCallback = callback

            if (turnUrls != null && turnUrls!!.count() > 0) {
                testBlock(turnUrls!![index].turnUrl, callback)
            } else {
                completionHandler()
            }
        } catch (e: Exception) {
            // Failures raised before this method returns are logged here, and completionHandler is
            // then not called.
            Timber.w(StringLookup.get(36619) + turnUrls + StringLookup.get(36620) + e)
        }
    }

    /**
     * NOT_LOADED before settings arrive, NOT_AVAILABLE when the list is empty, otherwise LOADED.
     */
    override fun turnsLoaded(): WebRtcTurnUrlManager.UrlsLoadStatus =
        when {
            turnUrls == null -> WebRtcTurnUrlManager.UrlsLoadStatus.NOT_LOADED
            turnUrls!!.count() == 0 -> WebRtcTurnUrlManager.UrlsLoadStatus.NOT_AVAILABLE
            else -> WebRtcTurnUrlManager.UrlsLoadStatus.LOADED
        }

    /**
     * Pairs an entry with its probe result; equality and hashing use only turnUrl, so status
     * changes never alter them.
     */
    private data class TurnUrlContainer(val turnUrl: TurnUrl) {
        var status = WebRtcTurnUrlStatus.NOT_TESTED

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TurnUrlContainer) return false

            if (turnUrl != other.turnUrl) return false

            return true
        }

        override fun hashCode(): Int {
            return turnUrl.hashCode()
        }

        override fun toString(): String {
            return StringLookup.get(10067) + turnUrl + ")"
        }
    }
}
