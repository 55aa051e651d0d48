/*
 * Builds credential strings that join a direction id, party communication id, peer connection id
 * and TURN IP with pipes, and parses them back. getNewRtcPeerConnectionId supplies the id that
 * goes into buildCredential. The two getters split a credential on looked-up separators.
 */
package com.zennotor.vcc.android.webrtc.providers

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import strings.StringLookup

@Singleton
class WebRtcTurnAuthenticationProvider @Inject constructor(
    private val interactionObject: IInteractionObject,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val timeProvider: ITimeProvider,
) {

    /**
     * Holds the next counter for each direction id, starting at 0; entries are never reset or
     * removed.
     */
    private val ids: MutableMap<String, Int> = mutableMapOf()

    fun buildCredential(directionId: String,
                        partyCommunicationId: String = interactionObject.partyCommunicationId,
                        rtcPeerConnectionId: String,
                        turnUrl: TurnUrl? = webRtcTurnUrlManager.currentTurnUrl()): String {

        // A null turnUrl or a null ip is rendered as the text null in the fourth field.
        return "$directionId|$partyCommunicationId|$rtcPeerConnectionId|${turnUrl?.ip}"
    }

    fun getConnectionDirectionFromCredential(credential: String): String {
        return credential.split(StringLookup.get(15218)).first()
    }

    /**
     * For example, the first call for a direction uses counter 0 and the next uses 1; each id ends
     * with _ and the current milliseconds.
     */
    fun getNewRtcPeerConnectionId(directionId: String) : String {
        if (!ids.containsKey(directionId)) {
            ids[directionId] = 0
        }

        val id = ids[directionId]!!
        ids[directionId] = id + 1
        val currentTimeMillis = timeProvider.getTimeInMillis()
        return "${StringLookup.get(15220)}${id}_$currentTimeMillis"
    }

    fun getRtcPeerConnectionIdFromCredential(credential: String): String {
        // Throws IndexOutOfBoundsException when the split yields fewer than three parts.
        return credential.split(StringLookup.get(15222))[2]
    }

    companion object {
        // Populated by StringLookup.injectStrings in the init block below.
        private val separator: String? = null

        init {
            StringLookup.injectStrings(WebRtcTurnAuthenticationProvider::class.java, 1709)
        }
    }
}
