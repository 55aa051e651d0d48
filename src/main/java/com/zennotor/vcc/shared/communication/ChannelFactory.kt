/*
 * Builds the transport pieces for one interaction: TCP channel providers aimed at a media server
 * chosen by a subclass, and a NioChannel per content type. Constructing the factory starts the NIO
 * client, so providers made later share a running client. A channel is made by createChannel, then
 * passed to initializeInteractionChannel, which registers it with monitoring and binds it to the
 * party and session ids and to this factory. The public webRtcController field decides whether
 * audio and video use WebRTC, and it must be set before createChannel runs.
 */
package com.zennotor.vcc.shared.communication

import com.gartenix.timber.log.Timber
import com.zennotor.util.nio.NioClientProvider
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory
import com.zennotor.vcc.shared.highavailability.MediaServerInfo
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.security.EncryptionHandler
import com.zennotor.vcc.shared.security.IEncryptionHandler
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import java.io.IOException
import strings.StringLookup

/**
 * Subclasses supply the media server through getServerInfo; everything else is shared here.
 */
abstract class ChannelFactory protected constructor(
    interactionObject: IInteractionObject,
    timeProvider: ITimeProvider, protected var sessionObject: ISessionObject,
    private val nioClientProvider: NioClientProvider,
    private val vccStatisticsAggregator: IVccStatisticsAggregator,
    private val channelModifierFactory: ITcpChannelModifierFactory,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val externalAppCommunicationApi: ExternalAppCommunicationApi
) : IChannelFactory {
    protected var interactionObject: IInteractionObject
    private val timeProvider: ITimeProvider
    /**
     * Assigned from outside after construction; createChannel dereferences it with !!, so it must
     * be non-null by then.
     */
    @JvmField
    var webRtcController: WebRtcController? = null

    /**
     * Logs the party ids, then binds the channel to the party and session ids and to this factory;
     * only initializeInteractionChannel calls it.
     */
    private fun initializeChannel(channel: IChannel) {
        Timber.d(
            StringLookup.get(22082),
            this.interactionObject.partyId,
            interactionObject.partyCommunicationId
        )
        channel.init(this.interactionObject.partyId, this.sessionObject.sessionId)
        channel.setChannelFactory(this)
    }

    /**
     * Asks the subclass for the non-session server (false) and always requests the secure
     * provider, with an encryption handler built from the interaction's encryption initialization
     * info.
     */
    fun create(transmissionContentType: TransmissionContentTypes?): IChannelProvider {
        val serverInfo = this.getServerInfo(false)
        Timber.i(
            StringLookup.get(22083),
            serverInfo.serverName,
            serverInfo.mediaPort
        )
        return this.createChanelProvider(
            EncryptionHandler(
                this.interactionObject.encryptionInitializationInfo,
                false
            ), true, serverInfo, transmissionContentType,
            channelModifierFactory.create(transmissionContentType)
        )
    }

    /**
     * Picks SecureTcpChannelProvider when secure is true, else NioTcpChannelProvider, both on the
     * shared NIO client with the server's name and media port; an IOException during construction
     * is rethrown as an unchecked exception.
     */
    protected open fun createChanelProvider(
        encryptionHandler: IEncryptionHandler?,
        secure: Boolean, mediaServerInfo: MediaServerInfo,
        transmissionContentType: TransmissionContentTypes?,
        channelModifier: ITcpChannelModifier?
    ): IChannelProvider {
        try {
            return if (secure) {
                SecureTcpChannelProvider(
                    nioClientProvider.nioClient,
                    mediaServerInfo.serverName,
                    mediaServerInfo.mediaPort,
                    encryptionHandler,
                    transmissionContentType,
                    channelModifierFactory.create(transmissionContentType)
                )
            } else NioTcpChannelProvider(
                nioClientProvider.nioClient,
                mediaServerInfo.serverName,
                mediaServerInfo.mediaPort, transmissionContentType,
                channelModifierFactory.create(transmissionContentType)
            )
        } catch (e: IOException) {
            throw RuntimeException(StringLookup.get(22085), e)
        }
    }

    /**
     * Server to connect to; create passes false for isSession.
     */
    protected abstract fun getServerInfo(isSession: Boolean): MediaServerInfo

    /**
     * WebRTC is used only for Audio or Video, and only when the controller reports it available;
     * in that case the channel gets a null content type and the flag set. Example: Video with
     * WebRTC available gives (null, true), while Audio without it gives (Audio, false). Each
     * channel gets its own ChannelReconnectLogic.
     */
    override fun createChannel(transmissionContentType: TransmissionContentTypes): IChannel {
        val useWebRtc =
            webRtcController!!.isWebRtcAvailable && (transmissionContentType == TransmissionContentTypes.Audio || transmissionContentType == TransmissionContentTypes.Video)
        val channel = NioChannel(
            timeProvider,
            vccStatisticsAggregator,
            ChannelReconnectLogic(
                timeProvider,
                clientApplicationConfigurationProvider,
                interactionObject
            ),
            if (useWebRtc) null else transmissionContentType,
            externalAppCommunicationApi, useWebRtc
        )
        return channel
    }

    override fun initializeInteractionChannel(
        channel: IChannel,
        monitoring: IInteractionChannelsMonitoring
    ) {
        // Empty channels are neither monitored nor initialized.
        if (channel.isEmptyChannel) return
        Timber.i(StringLookup.get(22089), channel.contentType)
        monitoring.monitorChannel(channel, channel.contentType)
        initializeChannel(channel)
    }

    /**
     * Fills the properties declared without initializers; the NIO client is started once per
     * factory instance.
     */
    init {
        this.interactionObject = interactionObject
        this.timeProvider = timeProvider
        nioClientProvider.startNioClient()
    }
}
