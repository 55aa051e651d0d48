/*
 * Builds a receiving WebRTC connection for one direction id. It derives a TURN username from the
 * signalling data, disposes any receiver already held in WebRtcObject for that direction, and
 * constructs a LivebankWebRtcReceiver with the current TURN URL. It then wires two callbacks into
 * the new receiver, and the state-change callback passes the remote video-muted flag into the
 * shared WebRtcVideoStateHelper. This method returns the receiver without assigning it to
 * WebRtcObject, so the caller decides where it is kept.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.feature.InteractionStatsAggregator
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnection
import strings2.StringDecoder

@Singleton
class LivebankWebRtcReceiverCreator @Inject constructor(
    private val webRtcProvider: IWebRtcProvider,
    private val webRtcSignalling: WebRtcSignalling,
    private val videoStateHelper: WebRtcVideoStateHelper,
    private val webRtcObject: WebRtcObject,
    private val interactionObject: IInteractionObject,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val webRtcPresenter: WebRtcPresenter,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val waitForVideoDelayProvider: WebRtcWaitForVideoDelayProvider,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider,
    private val statsAggregator: InteractionStatsAggregator
) :
    WebRtcReceiverCreator {
    override fun createReceiver(webRtcSignallingDto: WebRtcSignallingDto, directionId: String): WebRtcReceiver {
        // The username comes from the DTO's connection direction id and peer connection id, not
        // from the directionId argument, so it follows the signalling data.
        val username = webRtcTurnAuthenticationProvider.buildCredential(
            webRtcSignallingDto.connectionDirectionId,
            rtcPeerConnectionId = webRtcSignallingDto.rtcPeerConnectionId
        )
        //cancel also possible previous connection
        if (directionId == StringDecoder.decode(21769)) {
            // The callback is cleared before dispose so that a state change arriving during
            // shutdown is not handled. A directionId that matches neither value leaves both stored
            // receivers untouched.
            webRtcObject.localWebRtcReceiverHost?.apply {
                changeStateReceivedCallback = null
                dispose()
            }
        } else if (directionId == StringDecoder.decode(21770)) {
            webRtcObject.localWebRtcReceiverGuest?.apply {
                changeStateReceivedCallback = null
                dispose()
            }
        }

        Timber.d(StringDecoder.decode(21771) + directionId + StringDecoder.decode(21772) + username)
        // MAXBUNDLE puts all media on one transport, while the sender side uses BALANCED. The
        // configuration provider is passed both whole and as its interaction log configuration.
        val receiver = LivebankWebRtcReceiver(
            webRtcTurnUrlManager.currentTurnUrl(),
            username,
            webRtcSignalling,
            PeerConnection.BundlePolicy.MAXBUNDLE,
            clientApplicationConfigurationProvider,
            waitForVideoDelayProvider,
            webRtcProvider.webRtcReceiverMetrics,
            interactionEventAggregator,
            webRtcProvider.vccMediaServicesController,
            interactionObject,
            directionId,
            webRtcObject,
            webRtcPresenter,
            statsAggregator,
            clientApplicationConfigurationProvider.interactionLogsConfiguration
        )

        // On the first remote stream, this clears gotRemoteStreamCallback on the receiver
        // currently stored in WebRtcObject for this direction. An unknown direction id matches no
        // branch and does nothing.
        receiver.gotRemoteStreamCallback = {
            Timber.d(StringDecoder.decode(35980) + directionId)
            when (directionId) {
                StringDecoder.decode(35981) -> {
                    webRtcObject.localWebRtcReceiverHost?.gotRemoteStreamCallback = null
                }
                StringDecoder.decode(35982) -> {
                    webRtcObject.localWebRtcReceiverGuest?.gotRemoteStreamCallback = null
                }
            }
        }

        // The message data must parse as a JSON object with a boolean field and a string field. A
        // missing field, a wrongly typed field or invalid JSON throws JSONException, which is
        // logged, and the helper state is left unchanged.
        receiver.changeStateReceivedCallback = {
            Timber.d(StringDecoder.decode(35881) + directionId + StringDecoder.decode(35882) + it)
            try {
                val data = JSONObject(it.data)
                val videoIsMuted = data.getBoolean(StringDecoder.decode(35883))
                val videoState = data.getString(StringDecoder.decode(35884))
                if (videoState == StringDecoder.decode(35885)) {
                } else if (videoState == StringDecoder.decode(35886)) {
                    // Only this video-state value updates the helper, and the status becomes the
                    // muted flag as received, for example true when the data marks video as muted.
                    videoStateHelper.status = videoIsMuted
                }

            } catch (e: JSONException) {
                Timber.e(StringDecoder.decode(35887) + e)
            }
        }
        Timber.d(StringDecoder.decode(21773) + directionId)

        return receiver
    }
}
