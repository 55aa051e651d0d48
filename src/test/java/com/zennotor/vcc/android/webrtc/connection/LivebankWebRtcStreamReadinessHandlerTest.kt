/*
 * Wires LivebankWebRtcStreamReadinessHandler to fakes that answer by method name. The signalling
 * fake captures the pong callback the handler registers and logs sendClientReady. The TURN fake
 * supplies a TurnUrl and the interaction fake supplies the Video type. The test then plays pongs
 * through the captured callback and checks the order of entries in calls.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.testing.Fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Test

/** Streaming starts only after a pong that echoes the interaction type; client-ready goes out once. */
class LivebankWebRtcStreamReadinessHandlerTest {
    private val calls = mutableListOf<String>()
    /**
     * Set only when the handler registers its pong callback; pongWith fails on null if that has
     * not happened.
     */
    private var pong: ((WebRtcSignallingDto) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private val signalling = fake<WebRtcSignalling> { name, args ->
        when (name) {
            "setPongReceivedCallback" -> pong = args[0] as ((WebRtcSignallingDto) -> Unit)?
            "sendClientReady" -> calls += "clientReady"
        }
        // Every other call on the signalling fake returns null.
        null
    }
    private val turnUrls = fake<WebRtcTurnUrlManager> { name, _ -> if (name == "currentTurnUrl") TurnUrl() else null }
    private val interaction = fake<IInteractionObject> { name, _ -> if (name == "getInteractionType") InteractionType.Video else null }

    private fun pongWith(data: String) = pong!!(WebRtcSignallingDto().apply { this.data = data })

    @Test
    fun theBlockWaitsForAMatchingPongAndRunsOnce() {
        val handler = LivebankWebRtcStreamReadinessHandler(signalling, turnUrls, interaction)
        handler.startStreamingBlockWhenReady { calls += "stream" }

        // A pong carrying the Audio type does not match the Video interaction, so neither
        // client-ready nor the block runs.
        pongWith(InteractionType.Audio.value.toString())
        assertEquals(emptyList<String>(), calls)

        pongWith(InteractionType.Video.value.toString())
        // The second matching pong adds nothing: client-ready goes out once and the block runs
        // once.
        pongWith(InteractionType.Video.value.toString())
        assertEquals(listOf("clientReady", "stream"), calls)

        // Readiness stays, so a block registered later runs at once.
        handler.startStreamingBlockWhenReady { calls += "again" }
        assertEquals(listOf("clientReady", "stream", "again"), calls)
    }
}
