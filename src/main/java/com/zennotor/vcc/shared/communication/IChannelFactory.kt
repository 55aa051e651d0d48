package com.zennotor.vcc.shared.communication

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

/**
 * Creates channels and wires them into monitoring; creation and initialization are separate steps.
 */
interface IChannelFactory {
    fun createChannel(transmissionContentType: TransmissionContentTypes): IChannel
    fun initializeInteractionChannel(channel: IChannel, monitoring: IInteractionChannelsMonitoring)
}
