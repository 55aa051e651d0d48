/*
 * Decides whether WebRTC can be used by checking, one TURN URL at a time, that a test peer
 * connection gathers a local ICE candidate. perform first asks WebRtcTurnUrlManager whether URLs
 * are loaded, then hands testTurns a per-URL tester and a final callback. The tester skips URLs
 * whose protocol is listed in disabledProtocols. For the others it builds a
 * LivebankWebRtcConnection, and the class acts as its own SdpObserver: createOffer leads to
 * onCreateSuccess, which sets the local description. The URL then counts as responding if
 * iceToSendCallback sees candidates within 5 seconds. isCompatible, testFinished and
 * webRtcTestConnection are shared by every tester run and by the final callback.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnection
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import zq.StringLookup

/**
 * Injected as a single instance, so results persist between runs until perform resets them.
 */
@Singleton
class LivebankWebRtcCompatibilityTest @Inject constructor(
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val threadFactory: ThreadFactory,
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider
) : WebRtcCompatibilityTest, SdpObserver {

    companion object {
        const val testTimeout = 0L

        init {
            // Runs when the class is loaded, before any instance field can call StringLookup.get.
            StringLookup.register(LivebankWebRtcCompatibilityTest::class.java, 1476)
        }
    }

    /**
     * checkTurnProtocol reads this set; when it is empty, every URL gets tested.
     */
    override var disabledProtocols = setOf<WebRtcProtocols>()
    /**
     * Set to true by any responding URL and read by isWebRtcAvailable. finishWithCompletionHandler
     * also checks it to decide whether the completion handler has already run.
     */
    private var isCompatible = false
    private var testFinished = false

    /**
     * Only one test connection is kept; each checkIsTurnResponding stops the previous one before
     * creating its own.
     */
    private var webRtcTestConnection: LivebankWebRtcConnection? = null
    /**
     * Delivers the positive result on a pooled thread instead of the ICE callback thread;
     * finishWithCompletionHandler shuts it down.
     */
    private var threadExecutor = Executors.newCachedThreadPool(threadFactory)
    /**
     * Serialises protocol checks and connection setup across the tester coroutines; ICE results
     * arrive after the lock is released.
     */
    private val stateSyncObject = SyncObject(StringLookup.get(10697))

    override fun isWebRtcAvailable(): Boolean = isCompatible

    override fun perform(resultCallback: (Boolean) -> Unit, errorCallback: ((Error) -> Unit)?, completionHandler: (() -> Unit)?) {
        isCompatible =  false
        testFinished = false

        // The positive result is reported only for the first responding turn
        var resultOnce = true

        if (webRtcTurnUrlManager.turnsLoaded() == WebRtcTurnUrlManager.UrlsLoadStatus.LOADED) {

            webRtcTurnUrlManager.testTurns(
                { url, callback ->
                    GlobalScope.launch(Dispatchers.Default) {
                        // The lock covers only setup, so a URL's result can arrive while the next
                        // URL is being set up.
                        val section = CriticalSection(stateSyncObject)

                        try {
                            section.lock()

                            if (checkTurnProtocol(url)) {
                                checkIsTurnResponding(url, {
                                    if (it) {
                                        isCompatible = true
                                        Timber.d(StringLookup.get(23971) + url.url + StringLookup.get(23972) + url.ip)

                                        callback(WebRtcTurnUrlStatus.OK)

                                        // If two URLs respond, each is reported OK to the manager,
                                        // but only the first triggers resultCallback(true).
                                        if (resultOnce) {
                                            resultOnce = false

                                            threadExecutor = Executors.newCachedThreadPool(threadFactory)
                                            // The success path calls completionHandler here, which
                                            // is why finishWithCompletionHandler skips it once
                                            // isCompatible is true.
                                            threadExecutor.execute {
                                                testFinished = true
                                                resultCallback(true)
                                                completionHandler?.invoke()
                                            }
                                        }
                                    } else {
                                        callback(WebRtcTurnUrlStatus.FAILED)
                                    }
                                }, {
                                    callback(WebRtcTurnUrlStatus.FAILED)
                                })
                            } else {
                                callback(WebRtcTurnUrlStatus.DISABLED)
                            }
                        } catch (e: Exception) {
                            // When setup throws, the error is logged and this URL's status
                            // callback is not called.
                            Timber.e(StringLookup.get(16180) + e)
                        } finally {
                            section.unlock()
                        }
                    }
                },
                {
                    // Only the negative result is reported here, because any success was already
                    // reported through the executor.
                    if (!isCompatible) {
                        Timber.d(StringLookup.get(30288))

                        resultCallback(false)
                    }

                    // Stops the test connection off this thread: the last result can come from that
                    // connection's own ICE callback, or from its timer while it holds resolveLock.
                    GlobalScope.launch(Dispatchers.Default) { finishWithCompletionHandler(completionHandler) }
                }
            )
        } else {
            when (webRtcTurnUrlManager.turnsLoaded()) {
                WebRtcTurnUrlManager.UrlsLoadStatus.NOT_AVAILABLE -> Timber.w(StringLookup.get(10720))
                WebRtcTurnUrlManager.UrlsLoadStatus.NOT_LOADED -> Timber.w(StringLookup.get(10719))
                else -> Timber.w(StringLookup.get(10718))
            }

            resultCallback(false)

            // isCompatible is still false here, so the completion handler runs inside
            // finishWithCompletionHandler.
            finishWithCompletionHandler(completionHandler)
        }
    }

    private fun checkIsTurnResponding(url: TurnUrl, resultCallback: (Boolean) -> Unit, errorCallback: (Error) -> Unit) {
        Timber.d(StringLookup.get(10698) + url.url + StringLookup.get(10699) + url.ip)

        // Whichever of the timer or the ICE callback takes this first clears it, so the URL is
        // answered exactly once.
        var resolve: ((Boolean) -> Unit)? = resultCallback
        val resolveLock = Any()

        var timeouted = false
        var established = false

        // Reports failure if no local ICE candidate was gathered in time
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // The result is taken under the lock and reported after it is released.
                val taken = synchronized(resolveLock) {
                    timeouted = true
                    // If the timer fires first, it sets timeouted and takes resolve; a later ICE
                    // callback then finds resolve null and reports nothing.
                    if (!established) resolve.also { resolve = null } else null
                }
                taken?.let {
                    Timber.d(StringLookup.get(21591) + url.url + StringLookup.get(21592) + url.ip)

                    it(false)
                }
            }
        }, 5000L)

        // Stops the connection left over from the previous URL before replacing it.
        webRtcTestConnection?.let {
            it.stop()
            webRtcTestConnection = null
        }

        val credential = webRtcTurnAuthenticationProvider.buildCredential(StringLookup.get(10700), StringLookup.get(10701), StringLookup.get(10702), url)
        val testConnection = LivebankWebRtcConnection(credential, url, PeerConnection.BundlePolicy.MAXBUNDLE)
        webRtcTestConnection = testConnection

        // The callback removes itself on its first call, so only the first batch of candidates
        // counts. If that batch is empty, the timer later reports false.
        webRtcTestConnection?.iceToSendCallback = {
            testConnection.iceToSendCallback = null

            if (testConnection.localIces.size > 0) {
                val taken = synchronized(resolveLock) {
                    established = true
                    // The mirror of the timer's check: a candidate arriving after the timeout is
                    // ignored.
                    if (!timeouted) resolve.also { resolve = null } else null
                }
                taken?.let {
                    Timber.d(StringLookup.get(9701) + url.url + StringLookup.get(9702) + url.ip + StringLookup.get(9703))

                    it(true)
                }
            }
        }

        webRtcTestConnection?.createPeerConnection(null, {
            Timber.d(StringLookup.get(9369))
        }, {
            Timber.e(StringLookup.get(9451))
        })

        val peerConnection = webRtcTestConnection?.peerConnection

        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair(StringLookup.get(10703), StringLookup.get(10704)))

        // Passing this as the observer sends the offer result to onCreateSuccess, so every URL's
        // offer goes through the same handler.
        peerConnection?.createOffer(this, constraints)
    }

    /**
     * Returns false only when a URL matches one of the lookup prefixes and its protocol is
     * disabled; TCP and UDP are told apart by a substring after the same prefix.
     */
    private fun checkTurnProtocol(turn: TurnUrl): Boolean {
        Timber.d(StringLookup.get(10705) + turn)

        if (turn.url.startsWith(StringLookup.get(10707), false) && disabledProtocols.contains(WebRtcProtocols.TLS)) {
            return false
        }

        if (turn.url.startsWith(StringLookup.get(10708), false) && turn.url.contains(StringLookup.get(10709), false) && disabledProtocols.contains(WebRtcProtocols.TCP)) {
            return false
        }

        if (turn.url.startsWith(StringLookup.get(10708), false) && turn.url.contains(StringLookup.get(10710), false) && disabledProtocols.contains(WebRtcProtocols.UDP)) {
            return false
        }

        return true
    }

    /**
     * Called by both the no-URLs path and the final testTurns callback to tear down the current
     * connection.
     */
    private fun finishWithCompletionHandler(completionHandler: (() -> Unit)?) {
        testFinished = true

        webRtcTestConnection?.let {
            it.stop()
        }
        webRtcTestConnection = null

        if (completionHandler != null && !isCompatible) {
            completionHandler()
        }

        // shutdown still lets an already queued success task finish.
        threadExecutor.shutdown()
    }

    override fun onCreateFailure(reason: String) = Timber.d(StringLookup.get(10712) + reason)

    override fun onCreateSuccess(description: SessionDescription) {
        // Rebuilds the description as an OFFER from the created SDP text before applying it
        // locally.
        val offer = SessionDescription(SessionDescription.Type.OFFER, description.description)
        webRtcTestConnection!!.peerConnection!!.setLocalDescription(this, offer)
    }

    override fun onSetFailure(reason: String) = Timber.d(StringLookup.get(10715) + reason)

    override fun onSetSuccess() = Timber.d(StringLookup.get(10716))

    override fun testFinished(): Boolean = testFinished
}
